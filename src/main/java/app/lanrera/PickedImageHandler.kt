package app.lanrera

import android.graphics.Bitmap
import android.net.Uri
import app.document.readPickedFile
import app.verification.DocPageStep
import com.obtafen.mati_sdk.ui.doc_hint.PhotoPickResultHandler
import com.obtafen.mati_sdk.ui.document.DocumentPreviewFragment
import com.obtafen.mati_sdk.ui.media.MediaErrorFragment
import com.solvevex.macropay.R
import images.PickedFiles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.ImageResult
import java.io.FileOutputStream
import kotlin.coroutines.Continuation

/**
 * The file picked on the document hint: read into the cache (a PDF's first page as an image),
 * saved as the page's JPEG and shown in the preview; an unreadable image opens the media error.
 */
class PickedImageHandler(
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val handler: PhotoPickResultHandler<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = handler.fragment
        val file = readPickedFile(fragment, uri) ?: return
        val path = file.absolutePath
        val imagePath = if (path.endsWith(".pdf")) PickedFiles.pdfToImage(fragment.requireContext(), path) else path
        when (val result = PickedFiles.loadImage(imagePath)) {
            is ImageResult.Success -> {
                val page = fragment.F0()
                val outputFile = PickedFiles.createOutputPath(fragment.requireContext(), page.document.id)
                FileOutputStream(outputFile).use { result.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                withContext(Dispatchers.Main) {
                    val step = DocPageStep(page, fragment.G0(), outputFile, outputFile)
                    fragment.B0().navigate(DocumentPreviewFragment.toPreviewAction(step, false))
                }
            }
            else -> withContext(Dispatchers.Main) {
                fragment.B0().navigate(
                    MediaErrorFragment.ErrorNavigationFactory.create(fragment.getString(R.string.label_select_image_larger_then), "")
                )
            }
        }
    }
}

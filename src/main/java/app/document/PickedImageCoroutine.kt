/*
 * Turns an image the user picked into a document preview step. A PDF is first rendered to an
 * image, and the loaded bitmap is saved as a JPEG. The fragment then navigates to the preview, or
 * to an error screen when loading fails. Reading the picked file runs on Dispatchers.IO, and both
 * navigations switch to Dispatchers.Main.
 */
package app.document

import android.graphics.Bitmap
import android.net.Uri
import media.ImageResult as ImageLoadResult
import images.PickedFiles as FragmentNavigator
import com.obtafen.mati_sdk.ui.document.DocumentCameraFragment
import com.obtafen.mati_sdk.ui.document.DocumentPreviewFragment
import com.obtafen.mati_sdk.ui.media.MediaErrorFragment
import com.solvevex.macropay.R
import app.verification.DocPageStep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileOutputStream

internal suspend fun DocumentCameraFragment.handlePickedImage(imageUri: Uri) {
    // A null result ends the function without any navigation.
    val uri = withContext(Dispatchers.IO) { readPickedFile(this@handlePickedImage, imageUri) }

    uri?.let { file ->
        val pathUri = file.absolutePath
        // The extension keeps its dot, so "/x/scan.pdf" gives ".pdf". The match is case-sensitive,
        // so ".PDF" goes to the else branch.
        val fileExtension = pathUri.substring(pathUri.lastIndexOf("."))

        // PDFs are rendered to an image before loading
        val imagePath = when (fileExtension) {
            ".pdf" -> FragmentNavigator.pdfToImage(requireContext(), pathUri)
            else -> pathUri
        }

        when (val result = FragmentNavigator.loadImage(imagePath)) {
            is ImageLoadResult.Success -> {
                val outputFile = FragmentNavigator.createOutputPath(requireContext(), docPage.document.id)
                // The bitmap is written at JPEG quality 100 into outputFile, which the preview
                // step then receives as both of its file arguments.
                result.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, FileOutputStream(outputFile))
                withContext(Dispatchers.Main) {
                    val docStep = DocPageStep(docPage, docGroupHolder.value, outputFile, outputFile)
                    val navigation = DocumentPreviewFragment.toPreviewAction(docStep, false)
                    kycNavigator.navigate(navigation)
                }
            }
            else -> withContext(Dispatchers.Main) {
                // Any result other than Success shows the select-larger-image message, with an
                // empty second argument.
                val errorAction = MediaErrorFragment.ErrorNavigationFactory.create(
                    getString(R.string.label_select_image_larger_then),
                    ""
                )
                kycNavigator.navigate(errorAction)
            }
        }
    }
}

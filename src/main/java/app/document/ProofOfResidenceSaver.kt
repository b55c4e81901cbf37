/*
 * Turns a file picked as proof of residence into a previewable page. It copies the URI to a local
 * file on the IO dispatcher and renders a PDF to an image first. It then decodes the image and
 * writes the bitmap again as a full-quality JPEG temp file. Finally it opens the document preview
 * for a single-page step built from that file. A failed decode leads to a media error screen
 * instead. The callback supplies the fragment whose context, page, group and navigation every step
 * uses.
 */
package app.document

import android.graphics.Bitmap
import android.net.Uri
import com.obtafen.mati_sdk.ui.document.DocumentPreviewFragment
import com.obtafen.mati_sdk.ui.document.ProofOfResidenceHintFragment
import com.obtafen.mati_sdk.ui.media.MediaErrorFragment
import com.solvevex.macropay.R
import app.verification.DocPageStep
import document.ProofOfResidence
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.ImageResult
import media.copyToFile
import utils.createTmpFilePath
import utils.decodeImage
import utils.renderPdfToImage
import java.io.FileOutputStream

internal class ProofOfResidenceSaver(
    private val uri: Uri,
    private val callback: ProofOfResidenceHintFragment.UriResultCallback,
) {
    suspend fun save() {
        val fragment = callback.fragment
        // A null copy ends save with no navigation and no error screen.
        val proofOfResidenceFile = withContext(Dispatchers.IO) {
            copyToFile(fragment, uri)
        } ?: return

        val absolutePath = proofOfResidenceFile.absolutePath
        // The extension keeps its leading dot, so "/x/scan.pdf" gives ".pdf", which is what the
        // literal below is compared against.
        val extension = absolutePath.substring(absolutePath.lastIndexOf("."))
        // PDFs are rendered to an image before decoding
        val imagePath = if (extension == ".pdf") renderPdfToImage(fragment.requireContext(), absolutePath) else absolutePath

        // Every result other than Success falls into the error branch.
        when (val image = decodeImage(imagePath)) {
            is ImageResult.Success -> {
                val context = fragment.requireContext()
                // Only proof of residence documents are picked on this screen
                fragment.docPage.document as ProofOfResidence
                val preparedImageFile = createTmpFilePath(context, "proof-of-residency")

                // The use block closes the stream even if compress throws.
                FileOutputStream(preparedImageFile)
                    .use { out ->
                        image.bitmap
                            .compress(
                                Bitmap.CompressFormat.JPEG,
                                100,
                                out
                            )
                    }

                // The same prepared file fills both file arguments of the step.
                val page = DocPageStep(
                    fragment.docPage,
                    fragment.documentGroup.value,
                    preparedImageFile,
                    preparedImageFile
                )
                // Navigation is switched to the main dispatcher, whatever dispatcher save was
                // called from.
                withContext(Dispatchers.Main) {
                    fragment.navigation.navigate(
                        DocumentPreviewFragment.ActionFactory.toPreviewAction(
                            page,
                            isTwoPage = false
                        )
                    )
                }
            }
            else -> {
                withContext(Dispatchers.Main) {
                    fragment.navigation.navigate(
                        MediaErrorFragment.ErrorNavigationFactory.create(
                            fragment.getString(R.string.label_select_image_larger_then),
                            ""
                        )
                    )
                }
            }
        }
    }
}

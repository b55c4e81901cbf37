package images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileOutputStream
import media.ImageResult

/** The picked-file steps of the document screens: a PDF's first page as an image, decoding, output paths. */
object PickedFiles {
    /** Renders the first page of the PDF at path into a JPEG next to it and gives that JPEG's path. */
    @JvmStatic
    fun pdfToImage(context: Context, path: String): String {
        val output = File(context.cacheDir, File(path).nameWithoutExtension + "-page1.jpg")
        ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                renderer.openPage(0).use { page ->
                    val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    FileOutputStream(output).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                }
            }
        }
        return output.absolutePath
    }

    @JvmStatic
    fun loadImage(path: String): ImageResult = images.loadImage(path)

    @JvmStatic
    fun createOutputPath(context: Context, name: String): String = cacheFile(context, name)
}

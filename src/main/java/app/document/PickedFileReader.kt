package app.document

import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import android.net.Uri
import java.io.File

/**
 * Copies the file the user picked (uri) into the cache, keeping its kind in the extension (.pdf for
 * a PDF, else the image's), and gives the copy; null when it cannot be read.
 */
fun readPickedFile(fragment: Fragment, uri: Uri): File? {
    val resolver = fragment.requireContext().contentResolver
    val type = resolver.getType(uri)
    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type ?: "")
        ?: uri.lastPathSegment?.substringAfterLast('.', "jpg") ?: "jpg"
    val copy = File(fragment.requireContext().cacheDir, "picked.$extension")
    return try {
        val input = resolver.openInputStream(uri) ?: return null
        input.use { stream -> copy.outputStream().use { stream.copyTo(it) } }
        copy
    } catch (e: Exception) {
        null
    }
}

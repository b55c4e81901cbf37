package images

import android.content.Context
import android.graphics.BitmapFactory
import java.io.File
import media.ImageResult

/** The path of the cache file name, where the screens keep the pictures they take or pick. */
fun cacheFile(context: Context, name: String): String = File(context.cacheDir, name).absolutePath

/** The picture in the file at path, decoded; a missing or unreadable file is a failure. */
fun loadImage(path: String): ImageResult {
    val bitmap = BitmapFactory.decodeFile(path) ?: return ImageResult.Failure
    return ImageResult.Success(bitmap)
}

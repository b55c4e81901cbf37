package imaging

import android.content.Context
import capture.BitmapResult
import images.cacheFile
import images.loadImage
import media.ImageResult

/** The selfie screen's names for the cache file path and the decoding of a photo (images.*). */
object ImageFiles {
    @JvmStatic
    fun filePath(context: Context, name: String): String = cacheFile(context, name)

    @JvmStatic
    fun loadBitmap(path: String): BitmapResult = when (val image = loadImage(path)) {
        is ImageResult.Success -> BitmapResult.Success(image.bitmap)
        else -> BitmapResult.Failure
    }
}

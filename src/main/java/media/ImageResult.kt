package media

import android.graphics.Bitmap

/** A picture read from a file: its bitmap, or a failure when it could not be decoded. */
sealed class ImageResult {
    class Success(@JvmField val bitmap: Bitmap) : ImageResult()

    object Failure : ImageResult()
}

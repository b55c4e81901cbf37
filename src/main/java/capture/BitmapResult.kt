package capture

import android.graphics.Bitmap

/** A photo read back from its file: its bitmap, or a failure when it could not be decoded. */
sealed class BitmapResult {
    class Success(@JvmField val bitmap: Bitmap) : BitmapResult()

    object Failure : BitmapResult()
}

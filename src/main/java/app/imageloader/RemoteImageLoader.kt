/*
 * Waits for an ImageView's first layout pass, then downloads the image at the given URL on the IO
 * dispatcher and decodes it. It sets the result on the view on the main thread and then calls
 * onImageLoaded. The instance must be registered with the view's ViewTreeObserver, and it
 * unregisters itself on the first callback. Errors are logged and produce a null bitmap.
 */
package app.imageloader

import android.content.ContentValues.TAG
import android.graphics.BitmapFactory
import android.util.Log
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope as LifecycleCoroutineScopeImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.InputStream
import java.net.URL

class RemoteImageLoader(val imageView:ImageView,
                        val lifecycleScope: LifecycleCoroutineScopeImpl,
                        val url:String,
                        val onImageLoaded:()->Unit) : ViewTreeObserver.OnGlobalLayoutListener{
    override fun onGlobalLayout() {
        // Removing the listener before anything else stops later layout passes from starting more
        // downloads.
        imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // If the scope is no longer active, nothing is loaded and onImageLoaded is never called.
        if(lifecycleScope.isActive) {
            lifecycleScope.launch(Dispatchers.IO) {
                val width = imageView.width
                val height = imageView.height
                val bitmap =
                try {
                    val url = URL(url)
                    val connection = url.openConnection()
                    connection.useCaches = true
                    val inputStream: InputStream = connection.getInputStream()
                    // The stream is closed once decoding is done
                    inputStream.use {
                        val options = BitmapFactory.Options()
                        BitmapFactory.decodeStream(inputStream)
                    }
                }
                catch (e:Exception){
                    Log.e(TAG, e.message, e);
                    // A failed connection or read gives null here, so the view is cleared and the
                    // callback still runs.
                    null
                }

                // Setting the bitmap and running the callback are switched to the main thread
                // because view changes belong there.
                withContext(Dispatchers.Main){
                    imageView.setImageBitmap(bitmap)
                    onImageLoaded.invoke()
                }
            }
        }
    }

}

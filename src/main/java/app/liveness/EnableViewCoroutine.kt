/*
 * Suspends for one second, then re-enables the given image view.
 */
package app.liveness

import android.widget.ImageView
import kotlinx.coroutines.delay

class EnableViewCoroutine(private val view: ImageView) {
    suspend fun run() {
        delay(1000)
        view.isEnabled = true
    }
}

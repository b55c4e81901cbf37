/*
 * Suspends for three seconds, then clears the overlay's document preview image by passing null.
 */
package app.document

import com.obtafen.mati_sdk.ui.document.DocumentCameraFragment
import kotlinx.coroutines.delay

internal suspend fun DocumentCameraFragment.clearOverlay() {
    val delayTime = 3000L
    delay(delayTime)
    overlay.setDocumentPreviewImage(null)
}

/*
 * Waits one second inside the calling coroutine, then re-enables the fragment's action text view.
 */
package app.liveness

import com.obtafen.mati_sdk.ui.liveness.VoiceLivenessFragment
import kotlinx.coroutines.delay

class EnableActionCoroutine(private val fragment: VoiceLivenessFragment) {
    suspend fun run() {
        delay(1000)
        fragment.actionTv.isEnabled = true
    }
}

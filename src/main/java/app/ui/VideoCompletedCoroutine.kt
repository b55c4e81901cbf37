/*
 * Writes true under the video-completed key, and only after the suspending edit has been persisted
 * sets RESULT_OK and finishes, so the flag is stored before the screen closes.
 */
package app.ui

import android.app.Activity
import androidx.datastore.preferences.core.edit
import com.solvevex.macropay.activities.WelcomeVideoActivity
import com.solvevex.macropay.activities.WelcomeVideoActivity.Companion.dataStore

internal object VideoCompletedCoroutine {
    suspend fun run(activity: WelcomeVideoActivity) {
        activity.dataStore.edit {
            it[WelcomeVideoActivity.videoCompletedKey] = true
        }
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}

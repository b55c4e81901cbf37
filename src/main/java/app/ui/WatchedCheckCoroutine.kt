/*
 * Reads the video-completed flag from the data store, with false as the default, and passes every
 * emitted value to the callback; collection runs until the calling coroutine is cancelled.
 */
package app.ui

import androidx.activity.ComponentActivity
import com.solvevex.macropay.activities.WelcomeVideoActivity
import com.solvevex.macropay.activities.WelcomeVideoActivity.Companion.dataStore
import kotlinx.coroutines.flow.map

internal object WatchedCheckCoroutine {

    suspend fun check(activity: ComponentActivity, callback: androidx.core.util.Consumer<Boolean>) {
        activity.dataStore.data.map { it[WelcomeVideoActivity.videoCompletedKey] ?: false }
            .collect { callback.accept(it) }
    }
}

/*
 * Maps each emitted Preferences snapshot to the stored video-completed flag, using false when the
 * key is absent, and forwards that Boolean upstream.
 */
package app.ui

import androidx.datastore.preferences.core.Preferences
import com.solvevex.macropay.activities.WelcomeVideoActivity
import kotlinx.coroutines.flow.FlowCollector

class MappedFlowCollector<T>(val upstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val bool = value[WelcomeVideoActivity.videoCompletedKey] ?: false
        upstream.emit(bool)
    }
}

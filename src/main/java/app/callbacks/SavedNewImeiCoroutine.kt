/*
 * Overwrites the IMEI stored in the SIM status DataStore with the given one, whatever was there
 * before. SavedNewImeiCoroutine wraps the write as a launch block.
 */
package app.callbacks

import androidx.datastore.preferences.core.edit
import app.loan.Imei
import com.solvevex.macropay.viewmodels.SimViewModel
import simstatus.SimStatusStore
import simstatus.dataStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun savedNewImeiCoroutine(viewModel: SimViewModel, imeiInfo: Imei) {
    // edit suspends until the value is persisted and throws if the write fails. Any active
    // collector of the same data, such as the one in saveImeiCoroutine, then sees the new IMEI.
    viewModel.simStatusRepositorio.context.dataStore.edit { preferences ->
        preferences[SimStatusStore.imeiKey] = imeiInfo.imei
    }
}

/**
 * The launch block that ConfirmacionActivity builds from Java (new SavedNewImeiCoroutine(viewModel,
 * imei, null)): it runs savedNewImeiCoroutine in the launching coroutine.
 */
class SavedNewImeiCoroutine(
    private val viewModel: SimViewModel,
    private val imeiInfo: Imei,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { savedNewImeiCoroutine(viewModel, imeiInfo) }
            .startCoroutineUninterceptedOrReturn(continuation)
}

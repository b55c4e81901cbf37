/*
 * Checks whether the device's current IMEI matches the one stored in the SIM status DataStore and
 * reports the result on simPresent. The stored value is read as a flow, and each emission goes to
 * saveImeiEmitCoroutine on the main dispatcher. That function compares the two values, or stores
 * the current IMEI when none is saved.
 */
package app.callbacks

import app.loan.Imei
import com.solvevex.macropay.viewmodels.SimViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import simstatus.SimStatusStore
import simstatus.dataStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun saveImeiCoroutine(viewModel: SimViewModel, imeiInfo: Imei) {
    // A missing key maps to an empty string. collect does not return while the DataStore flow is
    // active, so every later preference change is re-checked.
    viewModel.simStatusRepositorio.context.dataStore.data.map { preferences -> Imei(preferences[SimStatusStore.imeiKey] ?: "") }.collect { imei ->
        withContext(Dispatchers.Main) { saveImeiEmitCoroutine(imei, viewModel, imeiInfo) }
    }
}

/**
 * The launch block that SimStateReceiver builds from Java (new SaveImeiCoroutine(viewModel, imei,
 * null)): it runs saveImeiCoroutine in the launching coroutine.
 */
class SaveImeiCoroutine(
    private val viewModel: SimViewModel,
    private val imeiInfo: Imei,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { saveImeiCoroutine(viewModel, imeiInfo) }
            .startCoroutineUninterceptedOrReturn(continuation)
}

package app.callbacks

import app.loan.Imei
import com.solvevex.macropay.viewmodels.SimViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import simstatus.SimStatusStore
import simstatus.dataStore

internal suspend fun saveImeiCoroutine(viewModel: SimViewModel, imeiInfo: Imei) {
    // This collect runs until cancelled. The first-run edit triggers another emission, which then
    // compares equal.
    viewModel.simStatusRepositorio.context.dataStore.data.map { preferences -> Imei(preferences[SimStatusStore.imeiKey] ?: "") }.collect { imei ->
        withContext(Dispatchers.Main) { saveImeiEmitCoroutine(imei, viewModel, imeiInfo) }
    }
}

package app.callbacks

import androidx.datastore.preferences.core.edit
import app.loan.Imei
import com.solvevex.macropay.viewmodels.SimViewModel
import simstatus.SimStatusStore
import simstatus.dataStore

internal suspend fun savedNewImeiCoroutine(viewModel: SimViewModel, imeiInfo: Imei) {
    // This overwrites any stored IMEI unconditionally, and active collectors then re-run their
    // comparison.
    viewModel.simStatusRepositorio.context.dataStore.edit { preferences ->
        preferences[SimStatusStore.imeiKey] = imeiInfo.imei
    }
}

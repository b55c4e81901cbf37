package app.callbacks

import android.util.Log
import androidx.datastore.preferences.core.edit
import app.loan.Imei
import com.solvevex.macropay.viewmodels.SimViewModel
import simstatus.SimStatusStore
import simstatus.dataStore

/**
 * Handles one stored-IMEI value: a non-empty one is compared with the current IMEI, and an empty
 * one is replaced by it.
 */
internal suspend fun saveImeiEmitCoroutine(imei: Imei, viewModel: SimViewModel, imeiInfo: Imei) {
    if (imei.imei != "") {
        Log.e("IMEILC", "${imei.imei} - ${imeiInfo.imei}")
        // For example, stored "A" with current "B" posts false; stored "A" with current "A" posts
        // true.
        if(imei.imei != imeiInfo.imei){
            Log.e("TAG_CHECK", "Diferente")
            viewModel.simPresent.postValue(false)
        }else{
            Log.e("TAG_CHECK", "iguales")
            viewModel.simPresent.postValue(true)
        }
    }else{
        // No IMEI stored yet: store the current one
        viewModel.simStatusRepositorio.context.dataStore.edit { preferences ->
            preferences[SimStatusStore.imeiKey] = imeiInfo.imei
        }
        // The SIM is treated as present because the current IMEI has just become the stored one.
        viewModel.simPresent.postValue(true)
        Log.e("Vacio", "${imei.imei}")
    }

}

package app.callbacks

import android.util.Log
import androidx.datastore.preferences.core.edit
import app.loan.Imei
import com.solvevex.macropay.viewmodels.SimViewModel
import simstatus.SimStatusKeys
import simstatus.dataStore

internal suspend fun saveImeiEmitCoroutine(imei: Imei, viewModel: SimViewModel, imeiInfo: Imei) {
    // An empty stored IMEI means none was saved yet. Otherwise the stored value is compared with
    // the current one.
    if (imei.imei != "") {
        Log.e("IMEILC", "${imei.imei} - ${imeiInfo.imei}")
        // Any mismatch, including an empty current IMEI, reports the SIM as absent.
        if(imei.imei != imeiInfo.imei){
            Log.e("TAG_CHECK", "Diferente")
            viewModel.simPresent.l(false)
        }else{
            Log.e("TAG_CHECK", "iguales")
            viewModel.simPresent.l(true)
        }
    }else{
        // No IMEI stored yet: store the current one
        viewModel.simStatusRepository.context.dataStore.edit { preferences ->
            preferences[SimStatusKeys.IMEI] = imeiInfo.imei
        }
        viewModel.simPresent.l(true)
        Log.e("Vacio", "${imei.imei}")
    }

}

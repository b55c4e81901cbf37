/*
 * Fetches the campaigns for a card and stores them in the view model's campaigns field, without
 * changing uiState.
 */
@file:JvmName("PreloadCampanasContinuation")

package app.sollaza

import app.network.coroutines.GetCampanasFunction
import com.solvevex.macropay.activities.sollaza.SollazaViewModel

suspend fun SollazaViewModel.preloadCampanas(tarjeta:String){
        val campanas= GetCampanasFunction(repository, tarjeta)()
        this@preloadCampanas.campaigns.value = campanas

}

package app.sollaza

import com.solvevex.macropay.activities.sollaza.SollazaViewModel

/**
 * Loads only campaigns, without posting any UI state.
 */
suspend fun SollazaViewModel.preloadCampanas(tarjeta:String){
        val campanas= repository.getCampanas(tarjeta)
        this@preloadCampanas.campaigns.value = campanas

}

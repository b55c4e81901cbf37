package app.sollaza

import androidx.lifecycle.viewModelScope
import com.solvevex.macropay.activities.sollaza.SollazaViewModel
import com.solvevex.macropay.activities.sollaza.SollazaViewModel.UiState.Ended
import com.solvevex.macropay.activities.sollaza.SollazaViewModel.UiState.Loaded
import com.solvevex.macropay.activities.sollaza.SollazaViewModel.UiState.Loading
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Posts Loading, then Loaded with the computed flags, then Ended. Each request is awaited before
 * the next starts.
 */
suspend fun SollazaViewModel.loadData(tarjeta:String):Unit= coroutineScope{
    uiState.postValue(Loading)
    val hasCampanas= viewModelScope.async {
       val campanas= repository.getCampanas(tarjeta)
        this@loadData.campaigns.value = campanas
        campanas.isNotEmpty()
    }.await()
    val hasPromos=viewModelScope.async {
        val tickets= repository.getTickets(tarjeta)
        this@loadData.promotions.value = tickets
        tickets.isNotEmpty()
    }.await()
    val hasMovimientos= viewModelScope.async {
        val movimientos= repository.getMovimientos(tarjeta)
        this@loadData.history.value = movimientos
        movimientos.isNotEmpty()
    }.await()
    val hasPuntos=hasPromos or hasMovimientos
    val hasProfiles=viewModelScope.async {
        val summary= repository.getTicketsSummary(tarjeta)
        this@loadData.profile.value = summary
        summary.numActivos>0 || summary.numAcumulados>0
    }.await()
    // True if tickets, history or a non-zero summary count exists.
    val hasProfile=hasProfiles or hasPuntos
    uiState.postValue(Loaded(hasProfile, hasCampanas))

    // The percentage is only requested when there is profile data.
    if(hasProfile) {
        launch{
            viewModelScope.launch {
                val summary = repository.getTicketPercentage(tarjeta)
                this@loadData.summary.value = summary
            }
        }.join()
    }

    // Ended is posted 500 ms later.
    kotlinx.coroutines.delay(500L)
    uiState.postValue(Ended)
}

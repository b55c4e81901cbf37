/*
 * Loads a card's data into the view model one request at a time: campaigns, tickets, history, then
 * the tickets summary. Each result is written to its own view-model field. uiState is posted as
 * Loading, then as Loaded with flags taken from whether the results were empty, and finally as
 * Ended after a short pause. When there is profile data, a percentage summary is fetched as well.
 */
@file:JvmName("LoadDataContinuation")

package app.sollaza

import androidx.lifecycle.viewModelScope
import app.network.coroutines.GetCampanasFunction
import app.network.coroutines.GetMovimientosFunction
import app.network.coroutines.GetTicketPercentageFunction
import app.network.coroutines.GetTicketsFunction
import app.network.coroutines.GetTicketsSummaryFunction
import com.solvevex.macropay.activities.sollaza.SollazaViewModel
import com.solvevex.macropay.activities.sollaza.SollazaViewModel.State.Ended
import com.solvevex.macropay.activities.sollaza.SollazaViewModel.State.Loaded
import com.solvevex.macropay.activities.sollaza.SollazaViewModel.State.Loading
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun SollazaViewModel.loadData(tarjeta:String):Unit= coroutineScope{
    uiState.postValue(Loading.INSTANCE)
    // Each async is awaited at once, so the requests run one after another rather than in
    // parallel.
    val hasCampanas= viewModelScope.async {
       val campanas= GetCampanasFunction(repository, tarjeta)()
        this@loadData.campaigns.value = campanas
        campanas.isNotEmpty()
    }.await()
    val hasPromos=viewModelScope.async {
        val tickets= GetTicketsFunction(repository, tarjeta)()
        this@loadData.promotions.value = tickets
        tickets.isNotEmpty()
    }.await()
    val hasMovimientos= viewModelScope.async {
        val movimientos= GetMovimientosFunction(repository, tarjeta)()
        this@loadData.history.value = movimientos
        movimientos.isNotEmpty()
    }.await()
    // Either non-empty tickets or non-empty history is enough to count as points.
    val hasPuntos=hasPromos or hasMovimientos
    val hasProfiles=viewModelScope.async {
        val summary= GetTicketsSummaryFunction(repository, tarjeta)()
        this@loadData.profile.value = summary
        summary.numActivos>0 || summary.numAcumulados>0
    }.await()
    // For example, a summary with both counts at 0 but one ticket still gives hasProfile true.
    val hasProfile=hasProfiles or hasPuntos
    uiState.postValue(Loaded(hasProfile, hasCampanas))

    if(hasProfile) {
        // join waits only for this outer job, which ends once the inner job has been started in
        // viewModelScope, so the percentage may arrive after Ended is posted.
        launch{
            viewModelScope.launch {
                val summary = GetTicketPercentageFunction(repository, tarjeta)()
                this@loadData.summary.value = summary
            }
        }.join()
    }

    // Loaded stays posted for 500 ms before uiState moves to Ended.
    kotlinx.coroutines.delay(500L)
    uiState.postValue(Ended.INSTANCE)
}

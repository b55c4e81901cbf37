/*
 * Holds LiveData for the SIM change flow and fills it from repository calls run on Dispatchers.IO
 * inside viewModelScope. Each send method posts the repository's data on Result.Success and an
 * empty response object on Result.Error. Exceptions thrown rather than returned go to
 * errorHandler, which posts an empty status to simStatusResult only.
 */
package com.solvevex.macropay.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvevex.macropay.retrofit.repositorio.CambioSimRepositorio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.coroutines.Result
import sim.request.NumeroNuevoRequest
import sim.request.SimStatusRequest
import sim.response.NumeroNuevoResponse as NumeroResult
import sim.response.ConfirmarSmsResponse as PendingResult
import sim.response.SimStatusResponse as SimStatusResult

class MainViewModel(repositorio: CambioSimRepositorio) : ViewModel() {

    val repository: CambioSimRepositorio = repositorio

    val numeroResult = MutableLiveData<NumeroResult>()
    val pendingResult = MutableLiveData<PendingResult>()
    val simStatusResult = MutableLiveData<SimStatusResult>()
    val errorHandler = CoroutineErrorHandler(this)

    fun enviarNumero(request: NumeroNuevoRequest) {
        // The launch is cancelled when the view model is cleared. The body runs off the main
        // thread, so results must be published with postValue.
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            when (val result = repository.enviarNumero(request)) {
                is Result.Success -> {

                    numeroResult.postValue(result.data)
                }
                is Result.Error -> {

                    // An empty NumeroResult marks the failure, so observers have to tell it apart
                    // from real data.
                    numeroResult.postValue(NumeroResult())
                }
            }
        }
    }

    fun enviarSimStatus(request: SimStatusRequest) {
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            when (val result = repository.enviarSimStatus(request)) {
                is Result.Success -> {

                    simStatusResult.postValue(result.data)
                }
                is Result.Error -> {
                    simStatusResult.postValue(SimStatusResult())
                }
            }
        }
    }
}

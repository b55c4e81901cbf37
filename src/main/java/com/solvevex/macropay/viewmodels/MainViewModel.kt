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
import result.NumeroResult
import result.PendingResult
import result.SimStatusResult

/**
 * Every launch runs on Dispatchers.IO with errorHandler, so an uncaught exception from either
 * request goes to CoroutineErrorHandler.
 */
class MainViewModel(repositorio: CambioSimRepositorio) : ViewModel() {

    private val repository: CambioSimRepositorio = repositorio

    val numeroResult = MutableLiveData<NumeroResult>()
    val pendingResult = MutableLiveData<PendingResult>()
    val simStatusResult = MutableLiveData<SimStatusResult>()
    /**
     * The handler only updates simStatusResult, even when enviarNumero is the call that threw.
     */
    private val errorHandler = CoroutineErrorHandler(this)

    fun enviarNumero(request: NumeroNuevoRequest) {
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            when (val result = repository.enviarNumero(request)) {
                is Result.Success -> {

                    numeroResult.value = result.data
                }
                is Result.Error -> {

                    // An error is published as an empty NumeroResult, so observers receive a value
                    // on failure too.
                    numeroResult.value = NumeroResult()
                }
            }
        }
    }

    fun enviarSimStatus(request: SimStatusRequest) {
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            when (val result = repository.enviarSimStatus(request)) {
                is Result.Success -> {

                    simStatusResult.value = result.data
                }
                is Result.Error -> {
                    // A failed status request also yields an empty SimStatusResult rather than no
                    // update.
                    simStatusResult.value = SimStatusResult()
                }
            }
        }
    }
}

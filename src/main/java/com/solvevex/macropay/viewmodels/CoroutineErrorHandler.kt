/*
 * Logs any exception that escapes a coroutine whose context holds this handler, then posts an
 * empty SimStatusResult to the view model's simStatusResult.
 */
package com.solvevex.macropay.viewmodels

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import sim.response.SimStatusResponse as SimStatusResult

/**
 * Being keyed by CoroutineExceptionHandler lets it join a launch context with +, so uncaught
 * exceptions there reach handleException.
 */
class CoroutineErrorHandler(private val viewModel: MainViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Maneja la excepción aquí
        // Actualiza viewModel.simStatusResult.value con un SimStatusResult vacío
        Log.e("ERRORCORRUTINAS", exception.toString())

        val errorResult = SimStatusResult()
        // postValue is used because the handler can run on a background thread such as
        // Dispatchers.IO.
        viewModel.simStatusResult.postValue(errorResult)
    }
}

/*
 * Sends an SMS confirmation code through the view model's repository and publishes the outcome on
 * pendingResult. A failure is turned into a new CodigoError, so observers get a value whether the
 * call succeeds or fails. EnviarCodigoCoroutine wraps this suspend call as a block that takes a
 * scope and a continuation, which lets a coroutine launcher run it.
 */
package app.callbacks

import android.util.Log
import com.google.gson.Gson
import app.network.coroutines.Result
import com.solvevex.macropay.viewmodels.MainViewModel
import sim.request.ConfirmarSmsRequest
import sim.response.CodigoError
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun enviarCodigoCoroutine(viewModel: MainViewModel, confirmarSmsRequest: ConfirmarSmsRequest) {
    when (val result = viewModel.repository.enviarCodigo(confirmarSmsRequest)) {
        is Result.Error -> {
            // The error code is only logged here; observers never see it.
            Log.e("Error_resp", Gson().toJson(result.code))
            viewModel.pendingResult.postValue(CodigoError())
        }
        is Result.Success -> {
            viewModel.pendingResult.postValue(result.data)
        }
    }
}

/**
 * The launch block that SendSmsActivity builds from Java (new EnviarCodigoCoroutine(viewModel,
 * request, null)): it runs enviarCodigoCoroutine in the launching coroutine.
 */
class EnviarCodigoCoroutine(
    private val viewModel: MainViewModel,
    private val confirmarSmsRequest: ConfirmarSmsRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Runs the suspend body with the launcher's continuation as its completion. It returns
     * COROUTINE_SUSPENDED if the body suspends, otherwise the body's result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { enviarCodigoCoroutine(viewModel, confirmarSmsRequest) }
            .startCoroutineUninterceptedOrReturn(continuation)
}

package app.callbacks

import android.util.Log
import app.network.coroutines.Result
import com.solvevex.macropay.viewmodels.MainViewModel
import sim.request.ConfirmarSmsRequest
import sim.response.CodigoError

internal suspend fun enviarCodigoCoroutine(viewModel: MainViewModel, confirmarSmsRequest: ConfirmarSmsRequest) {
    when (val result = viewModel.repository.enviarCodigo(confirmarSmsRequest)) {
        is Result.Error -> {
            Log.e("Error_resp", re.j_2().i(result.response.code))
            // Failures post a new CodigoError, so observers of pendingResult get a value on both
            // branches.
            viewModel.pendingResult.l(CodigoError())
        }
        is Result.Success -> {
            viewModel.pendingResult.l(result.data)
        }
    }
}

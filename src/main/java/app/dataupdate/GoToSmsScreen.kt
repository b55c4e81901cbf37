/*
 * Asks the client source to validate an SMS for a name and CURP, then posts editing state, saved
 * code and UI events from the reply.
 */
package app.dataupdate

import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel
import app.result.ApiResult

suspend fun goToSmsScreen(
    viewModel: PopUpDataUpdateViewModel,
    name: String,
    curp: String
) {
    when (val result =
        viewModel.clienteDataSource.validarSms(name, curp, "")) {
        is ApiResult.Success -> {
            val data = result.value

            // Nothing left to fill in when no CURP came back and both counters match
            val isComplete = data.pin.isEmpty() && (data.attempts == data.maxAttempts)
            viewModel.editingState.postValue(isComplete)

            // isComplete needs an empty pin, so this branch runs exactly when a pin came back.
            if (data.pin.isNotEmpty() && !isComplete) {
                viewModel.savedCode = data.pin
            } else {
                // Posts true even after false was posted above, e.g. empty pin with attempts 2 and
                // maxAttempts 3.
                viewModel.editingState.postValue(true)
                viewModel.savedCode = null
                viewModel.uiEvents.postValue(PopUpDataUpdateViewModel.UiEvent.Failed.INSTANCE)
            }
        }
        is ApiResult.Error -> {
            // On error the countdown is finished and stopped, and the name field is cleared.
            viewModel.timer.onFinish()
            viewModel.timer.cancel()
            viewModel.nameState.postValue("")
            viewModel.showError(result.message)
        }
    }
}

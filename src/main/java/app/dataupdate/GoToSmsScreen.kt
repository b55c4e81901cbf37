package app.dataupdate

import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel
import common.ApiResult

suspend fun goToSmsScreen(
    viewModel: PopUpDataUpdateViewModel,
    name: String,
    curp: String
) {
    when (val result =
        viewModel.clienteDataSource.verifyClient(name, curp, "")) {
        is ApiResult.Success -> {
            // A success result must carry a non-null CURP, or the !! checks below throw.
            val data = result.data

            // Nothing left to fill in when no CURP came back and both counters match
            val isComplete = data.curp!!.isEmpty() && (data.count == data.total)
            viewModel.editingState.l(isComplete)

            // A returned CURP is kept only here; otherwise editing is forced on, the saved CURP is
            // cleared and Failed is emitted.
            if (data.curp!!.isNotEmpty() && !isComplete) {
                viewModel.savedCurp = data.curp
            } else {
                viewModel.editingState.l(true)
                viewModel.savedCurp = null
                viewModel.uiEvents.l(PopUpDataUpdateViewModel.UiEvent.Failed)
            }
        }
        is ApiResult.Error -> {
            // The timer's finish handling runs before it is cancelled, and the name is cleared.
            viewModel.timer.onFinish()
            viewModel.timer.cancel()
            viewModel.nameState.l("")
            viewModel.showError(result.error)
        }
    }
}

/*
 * Sends the view model's saved email, CURP and phone to the client update call and sets edit mode
 * from the result.
 */
package app.dataupdate

import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel
import app.result.ApiResult

suspend fun displaySmsPinUpdateData(viewModel: PopUpDataUpdateViewModel) {
    // Each saved value is non-null asserted, so a missing one throws before any request is made.
    when (val result =
        viewModel.clienteDataSource.actualizarCliente(viewModel.savedEmail!!, viewModel.savedCurp!!, viewModel.savedPhone!!)) {
        is ApiResult.Success -> {
            viewModel.setEditMode(true)
        }
        is ApiResult.Error -> {
            viewModel.setEditMode(false)
            viewModel.resetFields()
            viewModel.showError(result.message)
        }
    }
}

package app.callbacks

import com.solvevex.macropay.viewmodels.PaymentFragmentViewModel

internal suspend fun getReceiptsCoroutine(viewModel: PaymentFragmentViewModel, clientId: String) {
    // Posts the amortization list for this client as-is, with no error mapping.
    viewModel.historyLiveData.l(viewModel.repository.getAmortizationList(clientId))
}

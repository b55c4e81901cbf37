package app.callbacks

import com.solvevex.macropay.viewmodels.PaymentFragmentViewModel

internal suspend fun getPaymentsCoroutine(viewModel: PaymentFragmentViewModel, clientId: String) {
    // Posts the repository result for this client as-is, with no error mapping.
    viewModel.paymentsLiveData.l(viewModel.repository.getAmortizations(clientId))
}

/*
 * Loads a client's amortization list through the payment view model's repository and posts it to
 * historyLiveData. GetReceiptsCoroutine packages the call as a launch block.
 */
package app.callbacks

import com.solvevex.macropay.viewmodels.PaymentFragmentViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun getReceiptsCoroutine(viewModel: PaymentFragmentViewModel, clientId: String) {
    // postValue delivers on the main thread later, so this can run on any dispatcher; if two loads
    // post before delivery, observers see only the last.
    viewModel.historyLiveData.postValue(viewModel.repository.getAmortizationList(clientId))
}

// Java launches this as a block object: new GetReceiptsCoroutine(viewModel, clientId, null).
class GetReceiptsCoroutine(private val viewModel: PaymentFragmentViewModel, private val clientId: String, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend { getReceiptsCoroutine(viewModel, clientId) }.startCoroutineUninterceptedOrReturn(completion)
}

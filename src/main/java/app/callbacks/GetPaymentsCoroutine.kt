/*
 * Loads a client's amortizations through the payment view model's repository and posts them to
 * paymentsLiveData. GetPaymentsCoroutine packages the call as a launch block.
 */
package app.callbacks

import com.solvevex.macropay.viewmodels.PaymentFragmentViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun getPaymentsCoroutine(viewModel: PaymentFragmentViewModel, clientId: String) {
    // postValue delivers on the main thread later, so this can run on any dispatcher; if two loads
    // post before delivery, observers see only the last.
    viewModel.paymentsLiveData.postValue(viewModel.repository.getAmortizations(clientId))
}

// Java launches this as a block object: new GetPaymentsCoroutine(viewModel, clientId, null).
class GetPaymentsCoroutine(private val viewModel: PaymentFragmentViewModel, private val clientId: String, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend { getPaymentsCoroutine(viewModel, clientId) }.startCoroutineUninterceptedOrReturn(completion)
}

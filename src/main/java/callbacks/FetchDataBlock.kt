package callbacks

import com.solvevex.macropay.viewmodels.HomeFragmentViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun fetchHomeData(viewModel: HomeFragmentViewModel, sl: String, walletId: Long) {
    // POST balance for this request; null (a failed call) reaches the observers as is.
    viewModel.accountLiveData.value = viewModel.repository.getBalance(sl, walletId)
}

// Java launches this as a block object: new FetchDataBlock(viewModel, sl, walletId, null).
class FetchDataBlock(private val viewModel: HomeFragmentViewModel, private val sl: String, private val walletId: Long, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend { fetchHomeData(viewModel, sl, walletId) }.startCoroutineUninterceptedOrReturn(completion)
}

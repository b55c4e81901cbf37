package callbacks

import app.callbacks.MakeReferenceCallCoroutine
import com.solvevex.macropay.viewmodels.HomeFragmentViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// Java launches this as a block object: new FetchDataContinuation(viewModel, sl, null). It loads the
// payment references of the request (GET referencias/{sl}) into cardLiveData.
class FetchDataContinuation(private val viewModel: HomeFragmentViewModel, private val sl: String, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend { MakeReferenceCallCoroutine(viewModel, sl) }.startCoroutineUninterceptedOrReturn(completion)
}

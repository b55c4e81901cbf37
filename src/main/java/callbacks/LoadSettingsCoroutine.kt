package callbacks

import app.callbacks.GetBrandingCoroutine
import com.solvevex.macropay.viewmodels.HomeFragmentViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// Java launches this as a block object: new LoadSettingsCoroutine(viewModel, empresa, null). It loads
// the company's branding (GET branding/{empresa}) into balanceLiveData.
class LoadSettingsCoroutine(private val viewModel: HomeFragmentViewModel, private val empresa: Int, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend { GetBrandingCoroutine(viewModel, empresa) }.startCoroutineUninterceptedOrReturn(completion)
}

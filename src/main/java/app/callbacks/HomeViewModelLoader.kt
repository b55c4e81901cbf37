/*
 * Puts the result of getImagenesFormasPago into statusLiveData from a coroutine on the view
 * model's scope. The load can be started by calling the function directly or by invoking the block
 * object.
 */
package app.callbacks

import androidx.lifecycle.viewModelScope
import com.solvevex.macropay.viewmodels.HomeFragmentViewModel
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

fun HomeViewModelLoader(
    viewModel: HomeFragmentViewModel
){
    // Returns before the load finishes, and the job is cancelled when the view model is cleared.
    viewModel.viewModelScope.launch {
        viewModel.statusLiveData.value = viewModel.repository.getImagenesFormasPago()
    }
}

// Java launches this as a block object: new HomeViewModelLoader(viewModel, null).
class HomeViewModelLoader(private val viewModel: HomeFragmentViewModel, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Ignores both arguments, starts the load and returns Unit.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = HomeViewModelLoader(viewModel)
}

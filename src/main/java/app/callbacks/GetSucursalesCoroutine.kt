/*
 * Asks the map repository for the branches of one relation id, handing it the view model's
 * branchesLiveData to receive them. GetSucursalesCoroutine wraps the request as a launch block.
 */
package app.callbacks

import com.solvevex.macropay.viewmodels.SucursalesViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun getSucursalesCoroutine(viewModel: SucursalesViewModel, relationId: Int) {
    // The repository call runs on the main thread whichever dispatcher launched this.
    // branchesLiveData must already be set, since the !! throws NullPointerException when it is
    // null.
    withContext(Dispatchers.Main) {
        viewModel.mapRepository.obtenerSucursales(relationId, viewModel.branchesLiveData!!)
    }
}

// Java launches this as a block object: new GetSucursalesCoroutine(viewModel, relationId, null).
class GetSucursalesCoroutine(private val viewModel: SucursalesViewModel, private val relationId: Int, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend { getSucursalesCoroutine(viewModel, relationId) }.startCoroutineUninterceptedOrReturn(completion)
}

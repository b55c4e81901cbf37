package app.callbacks

import com.solvevex.macropay.viewmodels.SucursalesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun getSucursalesCoroutine(viewModel: SucursalesViewModel, relationId: Int) {
    withContext(Dispatchers.IO) {
        // branchesLiveData must be non-null, or !! throws before obtenerSucursales runs.
        viewModel.mapRepository.obtenerSucursales(relationId, viewModel.branchesLiveData!!)
    }
}

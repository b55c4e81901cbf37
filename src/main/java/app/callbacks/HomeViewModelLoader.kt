package app.callbacks

import androidx.lifecycle.viewModelScope
import com.solvevex.macropay.viewmodels.HomeFragmentViewModel
import kotlinx.coroutines.launch

fun HomeViewModelLoader(
    viewModel: HomeFragmentViewModel
){
    // viewModelScope runs on the main thread, and the call is cancelled when the ViewModel is
    // cleared.
    viewModel.viewModelScope.launch {
        viewModel.statusLiveData.value = viewModel.repository.getPaymentImages()
    }
}

/*
 * Sets the view model's state to Loading, then publishes whatever state the token-and-verification
 * chain returns.
 */
package app.mati.prefetch

internal class LoadFlowDataJob(private val viewModel: DataPrefetchViewModel) {
    suspend fun run() {
        if (viewModel.flowState.value !is DataPrefetchViewModel.ViewState.Loading)
            viewModel.flowState.value = DataPrefetchViewModel.ViewState.Loading
        viewModel.flowState.value = viewModel.createAuthTokenIfNeeded()
    }
}

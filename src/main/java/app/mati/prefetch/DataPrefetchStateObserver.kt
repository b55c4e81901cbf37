/*
 * Drives the prefetch screen from the view model's flow state: both loading states show the
 * progress bar, an error shows the error group, and success opens the KYC screen with the
 * prefetched data. observe() suspends while the state is collected and handles each value in turn.
 */
package app.mati.prefetch

import android.content.Intent
import android.view.View
import com.obtafen.mati_sdk.ui.data_prefetch.DataPrefetchActivity
import com.obtafen.mati_sdk.ui.kyc.KYCActivity

internal class DataPrefetchStateObserver(private val activity: DataPrefetchActivity) {
    suspend fun observe() {
        activity.viewModel.value.flowState.collect {
            when (it) {
                is DataPrefetchViewModel.ViewState.Loading,
                is DataPrefetchViewModel.ViewState.VerificationFlowLoading -> {
                    activity.progressBar.visibility = View.VISIBLE
                    activity.errorGroup.visibility = View.INVISIBLE
                }
                is DataPrefetchViewModel.ViewState.ErrorState -> {
                    activity.progressBar.visibility = View.INVISIBLE
                    activity.errorGroup.visibility = View.VISIBLE
                }
                is DataPrefetchViewModel.ViewState.Success -> {
                    val intent = Intent(activity, KYCActivity::class.java)
                    intent.putExtra("ARG_DATA_PREFETCH", it.data)
                    intent.putExtra("ARG_FLOW_VERIFICATION", it.verificationFlow)
                    intent.putExtra("ARG_INPUTS", it.inputs.toTypedArray())
                    // The result of the launched screen comes back to the activity under this
                    // request code.
                    activity.startActivityForResult(intent, 2576)
                }
            }
        }
    }
}

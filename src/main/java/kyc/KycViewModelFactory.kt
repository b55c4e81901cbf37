package kyc

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.mati.config.PrefetchedData
import app.network.Input
import app.verification.VerificationFlow

/** Builds the verification screens' view model from what the prefetch handed to KYCActivity. */
class KycViewModelFactory(
    private val application: Application,
    private val verificationFlow: VerificationFlow,
    private val inputs: List<Input>,
    private val prefetchedData: PrefetchedData
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        KycViewModel(application, verificationFlow, inputs, prefetchedData) as T
}

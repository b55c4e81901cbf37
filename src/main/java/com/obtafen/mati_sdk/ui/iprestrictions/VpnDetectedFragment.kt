/*
 * Shows a VPN-detected screen whose close, skip and retry controls follow a critical flag and a
 * state flow from VelveNixViewModel. The view model is built lazily from the shared KYC view model
 * and a VerificationError with restriction details. Try again sets Loading and then launches
 * checkConnection. The collector answers each state: Loading disables the buttons and shows
 * progress. An Error either restores the controls or navigates back.
 */
package com.obtafen.mati_sdk.ui.iprestrictions

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.verification.ErrorCode
import velvenix.VelveNixViewModel
import com.obtafen.mati_sdk.server.verification.ErrorDetails
import com.obtafen.mati_sdk.server.verification.VerificationError
import base.BaseFragment
import com.obtafen.mati_sdk.ui.common.ExitFragment
import com.obtafen.mati_sdk.widgets.MatiToolbar
import com.solvevex.macropay.R
import kotlinx.coroutines.launch

class VpnDetectedFragment : BaseFragment(R.layout.fragment_vpn_detected) {

    companion object {
        private const val defaultIndex: Int = 0
    }

    override val errorMessage: String by lazy {
        "vpnDetectedError"
    }

    fun isCritical() = criticalFlag

    private val criticalFlag: Boolean by lazy {
        requireArguments().getBoolean("ARG_CRITICAL")
    }

    /**
     * Lazy, so isCritical, and with it requireArguments, runs only on first use. The second detail
     * argument is true exactly when the screen is not critical.
     */
    private val viewModel: VelveNixViewModel by lazy {
        VelveNixViewModel(
            kycViewModel,
            VerificationError(
                ErrorCode.CONNECTION_DATA_VPM_DETECTED,
                ErrorDetails.RestrictionErrorDetails(3, !isCritical())
            )
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireView().findViewById<View>(R.id.action_close)) {
            visibility = if (isCritical()) View.VISIBLE else View.GONE
            setOnClickListener {
                navigator.navigate(ExitFragment.navigateToExit())
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigator.navigate(ExitFragment.navigateToExit())
            }
        })
        with(requireView().findViewById<View>(R.id.action_skip)) {
            visibility = if (!criticalFlag) View.VISIBLE else View.GONE
            setOnClickListener {
                navigator.showStep(defaultIndex)
            }
        }
        with(requireView().findViewById<View>(R.id.action_try_again)) {
            setOnClickListener {
                // Loading is set before checkConnection is launched, so the collector hides retry
                // and disables skip and close right away, which blocks repeated taps while the
                // check runs.
                viewModel.state.value = VelveNixViewModel.State.Loading
                viewModel.viewModelScope.launch {
                    viewModel.checkConnection()
                }
            }
        }

        lifecycleScope.launch {
            // Both the retry handler's writes and the view model's results arrive here, and each
            // state rewrites the same four views.
            viewModel.state.collect { state ->
                when (state) {
                    is VelveNixViewModel.State.Loading -> {
                        // Skip and close are only disabled here, not hidden; the Error branch
                        // re-enables them.
                        requireView().findViewById<View>(R.id.action_skip).isEnabled = false
                        requireView().findViewById<View>(R.id.action_close).isEnabled = false
                        requireView().findViewById<View>(R.id.action_try_again).visibility = View.GONE
                        requireView().findViewById<View>(R.id.loadingProgress).visibility = View.VISIBLE
                    }
                    is VelveNixViewModel.State.Error -> {
                        // Only this error code shows the restriction details; any other error leaves the screen.
                        when (state.error?.code?.ordinal) {
                            37 -> {
                                // The cast requires this code's details to be
                                // RestrictionErrorDetails; any other details type throws
                                // ClassCastException.
                                val restrictionDetails = (state.error?.details as ErrorDetails.RestrictionErrorDetails)
                                with(requireView().findViewById<View>(R.id.action_close)) {
                                    isEnabled = true
                                    // Visibility is reapplied alongside isEnabled, so close and
                                    // skip stay mutually exclusive after a retry.
                                    visibility = if (isCritical()) View.VISIBLE else View.GONE
                                }
                                with(requireView().findViewById<View>(R.id.action_skip)) {
                                    isEnabled = true
                                    visibility = if (!isCritical()) View.VISIBLE else View.GONE
                                }
                                with(requireView().findViewById<View>(R.id.action_try_again)) {
                                    // For example, retriesLeft of 1 shows retry again, while 0
                                    // hides it and leaves only close or skip.
                                    visibility = if (restrictionDetails.retriesLeft > 0) View.VISIBLE else View.GONE
                                }
                                with(requireView().findViewById<View>(R.id.loadingProgress)) {
                                    visibility = View.GONE
                                }
                            }
                            else -> {
                                // A null error or null code gives a null ordinal, so those cases
                                // also end here.
                                navigator.goBack()
                            }
                        }
                    }
                }
            }
        }

    }

    override fun setupToolbar(toolbar: MatiToolbar) {
        super.setupToolbar(toolbar)
        // With the back arrow hidden, back navigation goes only through the back-press callback,
        // which leads to exit.
        toolbar.setBackImageVisibile(false)
    }
}

/*
 * Shows a screen for a connection blocked by location, and leaves it on its own once that block is
 * gone. A critical flag from the arguments picks the way out: exit through the close button, or
 * skip back to the first step. A collector on the shared KYC inputs pops back once the
 * connection-data input stops carrying the restricted error code.
 */
package com.obtafen.mati_sdk.ui.iprestrictions

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import com.obtafen.mati_sdk.ui.common.ExitFragment
import com.obtafen.mati_sdk.widgets.MatiToolbar
import com.solvevex.macropay.R
import kotlinx.coroutines.launch

class IpCountryRestrictedFragment : BaseFragment(R.layout.fragment_ip_country_restricted) {

    companion object {
        private const val defaultIndex: Int = 0
    }

    override val errorMessage: String by lazy {
        "ipRestrictionError"
    }

    private val criticalFlag: Boolean by lazy {
        // Read lazily, on first access after the view exists. requireArguments throws if no
        // arguments were set, and a missing key reads as false.
        requireArguments().getBoolean("ARG_CRITICAL")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireView().requireViewById<View>(R.id.action_close)) {
            // Close and skip are mutually exclusive: critical shows only close, non-critical shows
            // only skip.
            visibility = if (criticalFlag) View.VISIBLE else View.GONE
            setOnClickListener {
                navigator.navigate(ExitFragment.ExitActions.navigateToExit())
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed with the view; until then every
        // back press goes to the exit flow.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigator.navigate(ExitFragment.ExitActions.navigateToExit())
            }
        })
        with(requireView().requireViewById<View>(R.id.action_skip)) {
            visibility = if (!criticalFlag) View.VISIBLE else View.GONE
            setOnClickListener {
                navigator.showStep(defaultIndex)
            }
        }

        lifecycleScope.launch {
            kycViewModel.getInputs().collect { inputs ->
                val ipInput =
                    inputs.find { it.id == "connection-data" }
                // The null-safe chain means a missing input or a missing error also counts as not
                // restricted and triggers goBack.
                if (ipInput?.error?.code != "connectionData.restricted") {
                    navigator.goBack()
                }
            }
        }
    }

    override fun setupToolbar(toolbar: MatiToolbar) {
        super.setupToolbar(toolbar)
        toolbar.setBackImageVisibile(false)
    }

}

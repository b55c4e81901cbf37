/*
 * Shows a searchable list of countries for picking a dialing code; a pick hands the chosen country
 * to the activity-scoped PhoneViewModel and goes back. The search field takes focus on open, and
 * the keyboard is raised shortly after.
 */
package com.obtafen.mati_sdk.ui.phonevalidation

import ui.phone.CountryCodeAdapter
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment as BaseVerificationFragment
import com.solvevex.macropay.R
import app.lanrera.ViewModelFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.phone.PhoneViewModel
import app.document.CountryRegistry
import views.findView

class SelectPhoneCodeFragment : BaseVerificationFragment(R.layout.fragment_select_dialing_code) {

    /**
     * Activity scope means the selection lands in the same PhoneViewModel instance that other
     * fragments of this activity get through activityViewModels.
     */
    private val selectCountryViewModel by activityViewModels<PhoneViewModel> {
        ViewModelFactory(verificationActivity().stateHolder, 1)
    }

    override val screenName: String = "selectDialingCode"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = CountryCodeAdapter(
            viewLifecycleOwner,
            verificationActivity().config()!!.let { CountryRegistry.countries }
        )
        recyclerView!!.adapter = adapter

        adapter.selectedCountry.observe(viewLifecycleOwner, Observer {
            selectCountryViewModel.onCountrySelected(it)
            navigator().back()
        })

        val searchView = findView(R.id.search, this) as SearchView
        searchView.requestFocus()

        lifecycleScope.launch {
            // Waits 50 ms after the focus request so the keyboard toggle runs after it rather than
            // in the same pass.
            delay(50)
            val imm = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
            imm?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
        // The adapter itself receives every change to the search query.
        searchView.setOnQueryTextListener(adapter)
    }
}

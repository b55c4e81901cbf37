/*
 * Opens a verification flow. On creation it records a started event for the flow returned by
 * verificationFlow(). On view creation it fills a step preview list, turns two parts of the
 * agreement text into clickable links, and sets up the primary button and back press. The primary
 * button records a click and a second started event, built from the navigator's view model. It
 * then either routes to a connection-restriction screen or shows the step at defaultIndex.
 */
package com.obtafen.mati_sdk.ui.start

import analytics.track
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.events.ClickedUserActionEvent
import app.events.UserActionEvent
import app.events.VerificationEvent
import app.events.VerificationStartedState
import app.kyc.nav.NavAction
import base.BaseFragment
import com.obtafen.mati_sdk.widgets.MatiToolbar
import com.solvevex.macropay.R
import helpers.documentGroups
import helpers.flowDescription
import helpers.steps
import verification.preview.PrivacyPolicySpan
import verification.preview.TermsOfServiceSpan
import verification.preview.VerificationPreviewAdapter

class StartVerificationFragment : BaseFragment(R.layout.fragment_start_verification) {

    override val screenName: String = "verificationStart"

    companion object {
        /**
         * Step index passed to showStep when the connection data calls for no restriction screen;
         * 0 is the first step.
         */
        internal const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // steps.first() throws on an empty list, so the flow needs at least one step here. Each
        // document group becomes a list of its document ids, collected into an ArrayList.
        verificationFlow().let { vm ->
            track(
                VerificationEvent(
                    VerificationStartedState(),
                    vm.steps.first(),
                    vm.documentGroups().mapTo(ArrayList()) { documents ->
                        documents.map { document ->
                            document.id
                        }
                    },
                    vm.steps.size,
                    vm.flowDescription()
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val stepsAdapter = VerificationPreviewAdapter(verificationFlow())

        // requireViewById throws if the inflated layout lacks this id.
        val rv = requireView().requireViewById<RecyclerView>(R.id.verificationStepsRV)
        rv.adapter = stepsAdapter
        // The cast throws ClassCastException unless the RecyclerView already has a
        // LinearLayoutManager attached.
        val layoutManager = rv.layoutManager as LinearLayoutManager
        // Steps are reduced to their runtime classes so repeated types count once. For example,
        // classes A, B, A give a set of size 2, which selects orientation 0, LinearLayoutManager's
        // horizontal value.
        val stepClasses = verificationFlow().steps.map { it::class }
        // Exactly two distinct step types are listed horizontally, anything else vertically
        layoutManager.orientation = if (stepClasses.toSet().size == 2) 0 else 1

        val tosSpan = TermsOfServiceSpan(this)
        val privacyPolicySpan = PrivacyPolicySpan(this)

        val mainText = getString(R.string.label_mati_agreement)
        val termsLink = getString(R.string.label_user_terms_and_cond)
        val privacyNoticeLink = getString(R.string.label_mati_privacy_notice)

        val tv = requireView().requireViewById<TextView>(R.id.terms_and_conditions_tv_start_verification_frag)

        val links = arrayOf(termsLink, privacyNoticeLink)
        val spans = arrayOf<ClickableSpan>(tosSpan, privacyPolicySpan)
        val spannableString = SpannableString(mainText)
        // links and spans are parallel arrays: index 0 pairs the terms label with the terms span,
        // and index 1 pairs the privacy label with the privacy span.
        for (i in links.indices) {
            val clickableSpan = spans[i]
            val link = links[i]
            // The search is case-sensitive from index 0, so only the first match gets the span. If
            // the label is missing from the translated agreement text, indexOf returns -1 and
            // setSpan rejects the range.
            val startIndexOfLink = mainText.indexOf(link, 0, false)
            spannableString.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + link.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tv.run {
            // The transparent highlight hides the tap flash. LinkMovementMethod is what lets the
            // ClickableSpans receive taps.
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannableString, TextView.BufferType.SPANNABLE)
        }

        requireView().requireViewById<View>(R.id.action_primary).setOnClickListener {
            track(UserActionEvent("primaryButton", ClickedUserActionEvent(), screenName))
            val navigator = navigator()
            // The click handler reads the flow from the navigator's kycViewModel at click time,
            // while onCreate used verificationFlow().
            val flow = navigator.kycViewModel.verificationFlow
            track(
                VerificationEvent(
                    VerificationStartedState(),
                    flow.steps.first(),
                    flow.documentGroups().mapTo(ArrayList()) { documents ->
                        documents.map { document ->
                            document.id
                        }
                    },
                    flow.steps.size,
                    flow.flowDescription()
                )
            )
            // Connection restrictions are shown before the first step
            when (navigator.getConnectionData()?.code) {
                "connectionData.restricted" -> {
                    // getConnectionData() is called a second time, and !! relies on it still being
                    // non-null. Its required flag is passed on as ARG_CRITICAL.
                    val critical = navigator.getConnectionData()!!.required
                    navigator.navigate(
                        NavAction(
                            R.id.to_ip_country_restricted,
                            Bundle().apply { putBoolean("ARG_CRITICAL", critical) }
                        )
                    )
                }
                "connectionData.vpnDetected" -> {
                    val critical = navigator.getConnectionData()!!.required
                    navigator.navigate(
                        NavAction(
                            R.id.to_vpn_detected,
                            Bundle().apply { putBoolean("ARG_CRITICAL", critical) }
                        )
                    )
                }
                else -> navigator.showStep(defaultIndex)
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back does not pop this screen; it cancels the whole verification. The
                    // callback is bound to viewLifecycleOwner, so it is removed when the view is
                    // destroyed.
                    navigator().cancelVerification()
                }
            })
    }

    override fun setupToolbar(toolbar: MatiToolbar) {
        super.setupToolbar(toolbar)
        // The language chooser shows only when no fixed language is configured, and also when
        // config itself is null.
        toolbar.setChooseLanguageVisible(kycViewModel.prefetchedData.config?.fixedLanguage == null)
        // The toolbar back icon is hidden, so back navigation goes only through the dispatcher
        // callback above.
        toolbar.setBackImageVisibile(false)
    }

}

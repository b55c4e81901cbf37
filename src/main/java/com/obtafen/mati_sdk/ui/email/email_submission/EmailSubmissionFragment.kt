/*
 * Runs a screen that collects an email address and submits it through a fragment-scoped view
 * model. A resend view model scoped to the activity holds the resend limit, the cooldown end time
 * and the last submitted email, so that state carries across fragments. The listener and observer
 * objects built in onViewCreated are each handed this fragment. updateViewState and showResend
 * rebuild the buttons from that shared state. The primary action either submits the typed email
 * or, when the typed email matches the last submitted one, opens code verification.
 */
package com.obtafen.mati_sdk.ui.email.email_submission

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import com.obtafen.mati_sdk.ui.email.email_validation.EmailVerificationFragment
import com.obtafen.mati_sdk.widgets.UnderlineTextView
import com.solvevex.macropay.R
import countdown.trackCoolDown
import app.email2.EmailEditorActionListener
import app.email2.EmailFieldWatcher
import app.email2.EmailViewModel
import app.email2.EmailViewModelFactory
import app.email2.ObserveStateCoroutine
import app.email2.SubmitClickListener
import extensions.setClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import resend.ResendViewModel
import resend.ResendViewModelFactory

class EmailSubmissionFragment : BaseFragment(R.layout.fragment_email_submission) {

    override val screenName = "emailSubmission"

    /**
     * These read the fragment arguments lazily, so requireArguments throws if the fragment was
     * created without a bundle, and a missing key yields false or 0.
     */
    private val isOptional by lazy { requireArguments().getBoolean(ARG_IS_OPTIONAL) }
    val attemptLimit by lazy { requireArguments().getInt(ARG_ATTEMPT_LIMIT) }
    val coolDown by lazy { requireArguments().getInt(ARG_COOL_DOWN) }

    /**
     * This view model is scoped to this fragment, so submission state is dropped with it; it is
     * built from the repository of kycViewModel.
     */
    val emailViewModel: EmailViewModel by viewModels(
        ownerProducer = { this }
    ) {
        EmailViewModelFactory(kycViewModel.repository)
    }

    /**
     * This view model is scoped to the activity, so cooldown, limit and last email outlive this
     * fragment; kycActivity must be non-null on first access.
     */
    val resendViewModel by viewModels<ResendViewModel>(
        ownerProducer = { requireActivity() }
    ) {
        ResendViewModelFactory(kycActivity!!, requireArguments())
    }

    lateinit var primaryActionTv: TextView
    lateinit var emailEt: EditText
    lateinit var errorTv: TextView
    lateinit var progressBar: ProgressBar
    lateinit var skipTv: TextView
    lateinit var resendInfoTv: UnderlineTextView

    /**
     * This holds the running cooldown ticker so that repeated showResend calls reuse it instead of
     * stacking tickers, and so that other branches can cancel it.
     */
    private var resendJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        primaryActionTv = view.findViewById(R.id.action_primary)
        resendInfoTv = view.findViewById(R.id.resend_info_tv)
        emailEt = view.findViewById(R.id.emailEt)
        errorTv = view.findViewById(R.id.invalid_email_error_tv)
        progressBar = view.findViewById(R.id.progress_bar)
        skipTv = view.findViewById(R.id.skip_tv)

        skipTv.setClickListener(SubmitClickListener(this))
        emailEt.addTextChangedListener(EmailFieldWatcher(this))
        emailEt.setOnEditorActionListener(EmailEditorActionListener(this))
        // The observer runs on the main thread in lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main, block = ObserveStateCoroutine(this))
    }

    /**
     * When the resend limit is reached, input is disabled and the limit error replaces any earlier
     * message.
     */
    fun updateViewState() {
        progressBar.visibility = View.INVISIBLE
        skipTv.visibility = if (isOptional) View.VISIBLE else View.GONE

        showResend()

        if (resendViewModel.isResendLimitReached()) {
            errorTv.text = getString(R.string.error_description_too_many_resends)
            errorTv.visibility = View.VISIBLE
            emailEt.isEnabled = false
        } else {
            errorTv.visibility = View.INVISIBLE
            emailEt.isEnabled = true
        }
    }

    /**
     * The branches are checked in order: limit reached, then still inside the cooldown, then
     * cooldown over.
     */
    fun showResend(): Unit = with(primaryActionTv) {
        visibility = View.VISIBLE
        // To get the last email submitted
        val lastEmailInputEmail: String? = resendViewModel.savedStateHandle.get<String>(ARG_LAST_EMAIL)

        when {
            // With the limit reached, the only action is entering the code for the saved email,
            // and the !! requires that an email was saved before.
            resendViewModel.isResendLimitReached() -> {
                resendJob?.cancel()
                resendJob = null
                resendInfoTv.visibility = View.INVISIBLE
                text = getString(R.string.label_enter_code)
                setClickListener {
                    navigation.navigate(
                        EmailVerificationFragment.destination(
                            attemptLimit,
                            coolDown,
                            lastEmailInputEmail!!
                        )
                    )
                }
            }
            // The cooldown is active while now <= resendAvailableAt(); for example, an available
            // time of 10000 with now at 9500 takes this branch.
            System.currentTimeMillis() <= resendViewModel.resendAvailableAt() -> {
                resendInfoTv.visibility = View.VISIBLE
                resendInfoTv.setOnClickListener(null)
                resendInfoTv.setUnderline(false)

                // The label switches on an exact string match; an empty field against a null saved
                // email does not match, so it shows the submit label.
                text =
                    if (lastEmailInputEmail == emailEt.text.toString()) getString(R.string.label_enter_code)
                    else getString(R.string.primary_action_title_email_submission_fragment)

                setClickListener {
                    if (lastEmailInputEmail == emailEt.text.toString())
                        navigation.navigate(
                            EmailVerificationFragment.destination(
                                attemptLimit,
                                coolDown,
                                lastEmailInputEmail
                            )
                        )
                    else emailViewModel.submitEmail(emailEt.text.toString())
                }

                // A live ticker is already updating resendInfoTv, so starting another would
                // duplicate the countdown.
                if (resendJob?.isActive == true) return

                // launchWhenStarted suspends the ticker while the fragment is stopped; the first
                // lambda writes the label plus the value it receives, and the second re-runs
                // showResend.
                resendJob = lifecycleScope.launchWhenStarted {
                    trackCoolDown(resendViewModel.resendAvailableAt(),
                        { resendInfoTv.text = String.format("%s, %s", getString(R.string.label_sms_check_resend), it) },
                        {
                            // Re-running showResend after the countdown lets the time check fall
                            // through to the cooldown-over branch, but only while the primary
                            // action is shown.
                            if (primaryActionTv.visibility == View.VISIBLE)
                                showResend()
                        })
                }
            }
            else -> {
                resendJob?.cancel()
                resendJob = null

                // The resend link appears only once an email has been submitted, and tapping it
                // resubmits the saved email whatever the field holds.
                if (lastEmailInputEmail != null) {
                    resendInfoTv.visibility = View.VISIBLE
                    resendInfoTv.setUnderline(true)
                    resendInfoTv.text = getString(R.string.label_resend)
                    resendInfoTv.setClickListener { emailViewModel.submitEmail(lastEmailInputEmail) }
                } else {
                    resendInfoTv.visibility = View.INVISIBLE
                }

                text =
                    if (lastEmailInputEmail == emailEt.text.toString()) getString(R.string.label_enter_code)
                    else getString(R.string.primary_action_title_email_submission_fragment)
                setClickListener {
                    if (lastEmailInputEmail == emailEt.text.toString())
                        navigation.navigate(
                            EmailVerificationFragment.destination(
                                attemptLimit,
                                coolDown,
                                lastEmailInputEmail
                            )
                        )
                    else emailViewModel.submitEmail(emailEt.text.toString())
                }
            }
        }
    }

    /**
     * updateViewState runs first because it hides or overwrites errorTv; setting the message
     * afterwards keeps it visible.
     */
    fun showError(message: String) {
        updateViewState()
        errorTv.text = message
        errorTv.visibility = View.VISIBLE
    }

    companion object {

        private const val ARG_IS_OPTIONAL = "ARG_IS_OPTIONAL"
        private const val ARG_ATTEMPT_LIMIT = "ARG_ATTEMPT_LIMIT"
        private const val ARG_COOL_DOWN = "ARG_COOL_DOWN"
        /**
         * This key is read from the resend view model's savedStateHandle rather than from the
         * fragment arguments.
         */
        private const val ARG_LAST_EMAIL = "ARG_LAST_EMAIL"
    }
}

/*
 * Drives the email confirmation code screen. It shows the address being confirmed, hooks a change
 * listener to the code field, and switches that field between its normal, error and locked looks.
 * Collection of verification state starts at the end of onViewCreated, so every view field must be
 * bound before any public method runs. Attempt counts and resend deadlines come from an
 * activity-scoped cooldown model that is built from this fragment's arguments, which Directions
 * fills. showResend is the shared last step of restore and error handling, and it decides whether
 * the resend link is hidden, tappable or counting down.
 */
package com.obtafen.mati_sdk.ui.email.email_validation

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import base.BaseFragment
import app.email.CooldownViewModel
import app.email.CooldownViewModelFactory
import app.kyc.nav.NavAction
import app.verification.ErrorCode
import com.obtafen.mati_sdk.widgets.PassCodeView
import com.obtafen.mati_sdk.widgets.UnderlineTextView
import com.solvevex.macropay.R
import defaults.MathUtils
import extensions.setOnClickAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.emailverification.EmailVerificationCoolDown
import ui.emailverification.EmailVerificationStateCollector
import ui.emailverification.EmailVerificationViewModel
import ui.emailverification.EmailVerificationViewModelFactory
import ui.emailverification.PassCodeChangeListener
import ui.emailverification.ResendCodeCoroutine

class EmailVerificationFragment : BaseFragment(R.layout.fragment_email_verification) {

    /**
     * Read once, on first use. The !! throws if the arguments lack ARG_EMAIL, which
     * toEmailVerification always sets.
     */
    private val email: String by lazy { requireArguments().getString(ARG_EMAIL)!! }

    private val verificationViewModel by viewModels<EmailVerificationViewModel> {
        EmailVerificationViewModelFactory(kycComponent.repository)
    }

    private lateinit var progressBar: ProgressBar
    private lateinit var passCodeView: PassCodeView
    private lateinit var subtitleTv: TextView
    private lateinit var resendTv: UnderlineTextView
    private lateinit var errorTv: TextView
    /**
     * Handle to the running resend countdown. It is kept so a new countdown can cancel the old
     * one, rather than both writing to resendTv.
     */
    private var coolDownJob: Job? = null

    override fun getScreenName(): String = "EmailVerification"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        passCodeView = view.findViewById(R.id.pass_code)
        subtitleTv = view.findViewById(R.id.subtitle_tv)
        resendTv = view.findViewById(R.id.resend_tv)
        errorTv = view.findViewById(R.id.error_tv)
        progressBar = view.findViewById(R.id.progress_bar)
        passCodeView.setOnChangeListener(PassCodeChangeListener(this))
        subtitleTv.text = String.format(
            "%s %s",
            getString(R.string.subtitle_prefix_email_verification),
            email
        )
        // Launched last, after every lateinit view is bound, because the collector is handed this
        // fragment.
        lifecycleScope.launch(Dispatchers.Main, block = EmailVerificationStateCollector(this, null))
    }

    /**
     * Scoped to the activity, so the attempt count and resend deadline outlive this fragment. The
     * factory receives this fragment's arguments, including the attempt limit and cool-down.
     */
    private val cooldownViewModel by activityViewModels<CooldownViewModel> {
        CooldownViewModelFactory(kycActivity!!, requireArguments())
    }

    fun restorePassCodeState() {
        // A missing count falls back to DEFAULT_INDEX, which is 0, so a fresh screen starts
        // unlocked.
        val attempts: Int = cooldownViewModel.savedState.get<Int>("ARG_CODE_ATTEMPT_COUNT") ?: DEFAULT_INDEX

        // The code input is locked after the third attempt
        if (attempts == 3) {
            lockPassCode()
        } else {
            // Clears the typed code and restores the neutral color, hiding any error and progress
            // left from an earlier try.
            passCodeView.enteredCode = ""
            passCodeView.setOnClickListener(null)
            passCodeView.setEnabled(true)
            passCodeView.setClickable(true)
            setPassCodeColor(R.color.matiViewElement)
            errorTv.visibility = View.INVISIBLE
            progressBar.visibility = View.INVISIBLE
            showResend()
        }
    }

    fun setPassCodeColor(color: Int) {
        val colorValue: Int = ContextCompat.getColor(requireContext(), color)
        // Text and underline colors are set together so the whole field changes its look at once.
        MathUtils.applyTextColor(passCodeView, colorValue)
        MathUtils.applyLineColor(passCodeView, colorValue)
    }

    fun lockPassCode() {
        // Disables input, then shows the too-many-attempts error, which also refreshes the resend
        // link.
        passCodeView.setEnabled(false)
        passCodeView.setClickable(false)
        showError(ErrorCode.EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS)
    }

    fun showError(errorCode: ErrorCode) {
        setPassCodeColor(R.color.matiColorRed)
        errorTv.visibility = View.VISIBLE
        errorTv.text = this.getString(errorCode.descriptionRes)
        progressBar.visibility = View.INVISIBLE
        showResend()
    }

    fun showResend() {
        // While the cooldown is active, the link is hidden altogether and no countdown runs.
        if (cooldownViewModel.isCoolDownActive()) {
            resendTv.visibility = View.INVISIBLE
            return
        }

        resendTv.visibility = View.VISIBLE
        // For example, with the deadline 30 seconds ahead, the else branch runs and counts down.
        // Once the current time passes the deadline, the link becomes underlined and clickable.
        if (System.currentTimeMillis() > cooldownViewModel.resendDeadline()) {
            resendTv.setUnderline(true)
            resendTv.setText(getString(R.string.label_resend))
            resendTv.setOnClickAction {
                // State is set to Resending first, on the main thread. Only then does the resend
                // coroutine start on the IO dispatcher, in the view model's scope, which outlives
                // this fragment's lifecycle scope.
                verificationViewModel.verificationState.value = EmailVerificationViewModel.State.Resending
                verificationViewModel.viewModelScope.launch(Dispatchers.IO, block = ResendCodeCoroutine(verificationViewModel, email, null))
            }
        } else {
            resendTv.setUnderline(false)
            resendTv.setOnClickListener(null)
            // Count down until resending is allowed again
            coolDownJob?.cancel()
            coolDownJob =
            lifecycleScope.launchWhenStarted {
                EmailVerificationCoolDown.trackCoolDown(
                    cooldownViewModel.resendDeadline(),
                    onTick = { timeRemaining: String ->
                        resendTv.setText(String.format("%s, %s", getString(R.string.label_sms_check_resend), timeRemaining))
                    },
                    onFinish = {
                        if (resendTv.visibility == View.VISIBLE) {
                            // Re-runs the checks once time is up, so the link can switch to its
                            // tappable form. This is skipped if the link was hidden in the
                            // meantime.
                            showResend()
                        }
                    })
            }
        }
    }


    companion object {

        /**
         * Fallback attempt count, used when none is saved.
         */
        private const val DEFAULT_INDEX = 0

        private const val ARG_EMAIL = "ARG_EMAIL"
        private const val ARG_ATTEMPT_LIMIT = "ARG_ATTEMPT_LIMIT"
        private const val ARG_COOL_DOWN = "ARG_COOL_DOWN"
    }

    class Directions private constructor() {
        companion object {
            // Navigation action to this screen with its arguments
            fun toEmailVerification(
                attemptLimit: Int,
                coolDown: Int,
                email: String
            ): NavAction {
                // Bundles the email, attempt limit and cool-down under the keys that this fragment
                // reads and passes on to CooldownViewModelFactory.
                return NavAction(
                    R.id.to_email_verification,
                    Bundle().apply {
                        putString(ARG_EMAIL, email)
                        putInt(ARG_ATTEMPT_LIMIT, attemptLimit)
                        putInt(ARG_COOL_DOWN, coolDown)
                    }
                )
            }
        }
    }
}

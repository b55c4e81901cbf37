/*
 * Turns each state emitted by the fragment's view model into changes on that fragment: input
 * enablement, progress and error visibility, navigation, or a toast. Wrong-code handling shares a
 * counter with the fragment's cooldown view model through its saved state. The third wrong code,
 * or an INPUT_LOCKED error, ends either in locking the pass code or in moving to the
 * attempts-exhausted destination. Other errors and failures reset the state to Idle and pass
 * localized title and subtitle strings to the media-error destination. collect suspends for as
 * long as the state flow is being collected.
 */
package ui.emailverification

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.a1_2
import app.verification.ErrorCode
import com.obtafen.mati_sdk.ui.email.email_validation.EmailVerificationFragment
import com.solvevex.macropay.R
import kotlinx.coroutines.flow.collect

/**
 * Manages the collection of [EmailVerificationState] from the ViewModel and
 * updates the UI accordingly.
 */
internal class EmailVerificationStateCollector(
    private val fragment: EmailVerificationFragment
) {
    // Suspending collection method
    suspend fun collect() {
        // Several branches write Idle back into viewModel.state, which this same collector then
        // receives and handles through restorePassCodeState.
        fragment.viewModel.state.collect { uiState ->
            when (uiState) {
                // Handle the idle state
                is EmailVerificationState.Idle -> fragment.restorePassCodeState()

                // Handle Loading: Disable user interaction and show progress
                is EmailVerificationState.Loading -> {
                    // Both enabled and clickable are turned off so no further code can be entered
                    // while the request runs.
                    fragment.passCodeView.isEnabled = false
                    fragment.passCodeView.isClickable = false
                    fragment.setPassCodeColor(R.color.matiViewElement)
                    fragment.errorTv.visibility = View.INVISIBLE
                    fragment.progressBar.visibility = View.VISIBLE
                    fragment.resendTv.visibility = View.INVISIBLE
                }

                // Handle Success: navigate to next screen
                is EmailVerificationState.Advance -> {
                    fragment.navigator.advance()
                }

                // Handle Error: react depending on the error code
                is EmailVerificationState.Error -> {
                    val errorCode = uiState.response.errorCode
                    when (errorCode) {
                        ErrorCode.WRONG_CONFIRMATION_CODE -> {
                            val cooldownViewModel = fragment.cooldownViewModel
                            // A missing ARG_CODE_ATTEMPT_COUNT entry counts as zero, so the first
                            // wrong code stores 1 and the second stores 2.
                            cooldownViewModel.setCodeAttemptCount(
                                (cooldownViewModel.savedState.get<Int>("ARG_CODE_ATTEMPT_COUNT")
                                    ?: 0) + 1
                            )

                            // The count is read back from saved state after the setter. Because
                            // the test is equality with 3, the first and second wrong codes take
                            // the re-enable branch below.
                            val codeAttempts =
                                fragment.cooldownViewModel.savedState.get<Int>("ARG_CODE_ATTEMPT_COUNT")
                                    ?: 0
                            if (codeAttempts == 3) {
                                // On the third wrong code, isExhausted chooses between the
                                // to_attemptExhausted destination, tagged with the
                                // EMAIL_VERIFICATION type, and locking the pass code on this
                                // screen.
                                if (fragment.cooldownViewModel.isExhausted()) {
                                    a1_2.q(
                                        R.id.to_attemptExhausted,
                                        Bundle().apply {
                                            putString("ARG_VERIFICATION_TYPE", "EMAIL_VERIFICATION")
                                        },
                                        fragment.navigator
                                    )
                                } else {
                                    fragment.lockPassCode()
                                }
                            } else {
                                fragment.passCodeView.isEnabled = true
                                fragment.passCodeView.isClickable = true
                                // A new PassCodeClickListener is attached each time a wrong code
                                // is reported.
                                fragment.passCodeView.setOnClickListener(
                                    PassCodeClickListener(fragment)
                                )
                                fragment.showError(ErrorCode.EMAIL_WRONG_CONFIRMATION_CODE)
                            }
                        }

                        ErrorCode.INPUT_LOCKED -> {
                            // A locked input is handled as if the third attempt were used: the
                            // count is forced to 3 before the same exhausted-or-lock choice.
                            fragment.cooldownViewModel.setCodeAttemptCount(3)
                            if (fragment.cooldownViewModel.isExhausted()) {
                                a1_2.q(
                                    R.id.to_attemptExhausted,
                                    Bundle().apply {
                                        putString("ARG_VERIFICATION_TYPE", "EMAIL_VERIFICATION")
                                    },
                                    fragment.navigator
                                )
                            } else {
                                fragment.lockPassCode()
                            }
                        }

                        ErrorCode.EMAIL_VERIFICATION_RESEND_CODE -> {
                            // Stores a resend count of 5 in the shared saved state, then shows the
                            // error on this screen instead of navigating.
                            fragment.cooldownViewModel.savedState["ARG_RESEND_COUNT"] = 5
                            fragment.showError(errorCode)
                        }

                        else -> {
                            val currentViewModel = fragment.viewModel
                            // Resetting to Idle before leaving means a later collection of the
                            // state starts from Idle rather than from this error. The error code's
                            // title and subtitle resources become ARG_ERROR and
                            // ARG_ERROR_DESCRIPTION.
                            currentViewModel.state.value = EmailVerificationState.Idle
                            val message = fragment.getString(errorCode.title)
                            val description = fragment.getString(errorCode.subtitle)
                            a1_2.q(
                                R.id.to_mediaError,
                                Bundle().apply {
                                    putString("ARG_ERROR", message)
                                    putString("ARG_ERROR_DESCRIPTION", description)
                                },
                                fragment.navigator
                            )
                        }
                    }
                }

                // Failure: Reset UI to Idle and show a toast or the error screen
                is EmailVerificationState.Failure -> {
                    val errorCode = uiState.response.errorCode
                    fragment.viewModel.state.value = EmailVerificationState.Idle
                    // ErrorCode.OTHER only gets a short toast. Every other code goes to the
                    // to_mediaError destination, built the same way as in the Error branch.
                    if (errorCode != ErrorCode.OTHER) {
                        val localizedLabel = fragment.getString(errorCode.title)
                        val localizedDesc = fragment.getString(errorCode.subtitle)
                        a1_2.q(
                            R.id.to_mediaError,
                            Bundle().apply {
                                putString("ARG_ERROR", localizedLabel)
                                putString("ARG_ERROR_DESCRIPTION", localizedDesc)
                            },
                            fragment.navigator
                        )
                    } else {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.label_something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // Handle the state after a successful resend of the code
                is EmailVerificationState.Empty -> {
                    // After a successful resend, the cooldown view model is reset and the state
                    // returns to Idle, so restorePassCodeState runs on the next emission.
                    fragment.cooldownViewModel.reset()
                    fragment.viewModel.state.value = EmailVerificationState.Idle
                }
            }
        }
    }
}

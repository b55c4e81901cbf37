package ui.emailverification

import androidx.lifecycle.ViewModel
import app.email.EmailVerificationRepository
import app.flow.FlowController
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model of the e-mail code's screen: the repository that sends the code (again) and
 * confirms it (resendCode, verifyEmail), and the screen's state, Idle at first.
 */
class EmailVerificationViewModel(requestKit: FlowController) : ViewModel() {

    @JvmField
    val repository = EmailVerificationRepository(requestKit)

    @JvmField
    val state: MutableStateFlow<EmailVerificationState> = MutableStateFlow(EmailVerificationState.Idle)
}

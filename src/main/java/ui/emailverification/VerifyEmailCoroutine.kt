package ui.emailverification

import app.document.ApiErrorParser
import app.email.EmailPreparationStep
import app.verification.ErrorCode
import app.verification.VerificationType
import verification.EmailCodeConfirmRequest

/**
 * Submits the email address and verification code to the backend for verification.
 * Updates the state to Error on an error other than INPUT_LOCKED, and to Advance otherwise.
 */
suspend fun verifyEmail(
    viewModel: EmailVerificationViewModel,
    email: String,
    code: String
) {
    val dependencies = viewModel.repository.dependencies
    val response = dependencies.requests.execute(
        15000L,
        VerificationType.EMAIL_VERIFICATION,
        EmailPreparationStep(dependencies.verificationApi),
        EmailCodeConfirmRequest(dependencies.emailApi, email, code),
        ApiErrorParser(1)
    )
    response.error?.let {
        if (it.errorCode == ErrorCode.INPUT_LOCKED) {
            viewModel.state.value = EmailVerificationState.Advance
            return
        }
        viewModel.state.value = EmailVerificationState.Error(it)
        return
    }
    viewModel.state.value = EmailVerificationState.Advance
}

package ui.emailverification

/**
 * Requests the backend to resend the email verification code.
 * Updates the state to Empty on success or Failure on error.
 */
// Suspend function to handle the resending code logic
suspend fun resendCode(viewModel: EmailVerificationViewModel, email: String) {
    val response = viewModel.repository.submitEmail(email)
    response.error?.let {
        viewModel.state.value = EmailVerificationState.Failure(it)
        return
    }
    viewModel.state.value = EmailVerificationState.Empty
}

/*
 * Asks the server to skip phone verification by sending a document request with the
 * confirmation-code phase, then maps the outcome to a state. No error, or an input-skipped error,
 * resets the screen; any other error becomes a skip error.
 */
package app.phone

import app.document.ApiErrorParser as ErrorResponseParser
import errors.AppError
import app.phone.PhoneViewModel.PhoneState
import app.verification.ErrorCode
import app.verification.VerificationType
import verification.DocumentRequest
import ui.phone.ConfirmRequestFunction as BaseRequestFunction

suspend fun PhoneViewModel.skip() {
    val _phoneVerificationSkipHandler = repository.requestKit

    val phoneVerificationSkip = _phoneVerificationSkipHandler.verificationRequests.request(
        verificationType = VerificationType.PHONE_VERIFICATION,
        request = BaseRequestFunction(_phoneVerificationSkipHandler.api),
        body = DocumentRequest(
            accessToken = _phoneVerificationSkipHandler.credentials,
            phase = "phone-number-with-confirmation-code"
        ),
        parser = ErrorResponseParser(1)
    )

    val skipError = phoneVerificationSkip.error
    stateLiveData.value = if (skipError == null || skipError.code == ErrorCode.INPUT_SKIPPED)
        // In this branch skipError is non-null, so its code can be wrapped in an AppError.
        PhoneState.Reset.instance else PhoneState.SkipError(AppError(skipError.code))

}

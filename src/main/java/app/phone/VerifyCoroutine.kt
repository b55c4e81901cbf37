/*
 * Submits the entered SMS code with a 15-second timeout and turns the response into an SMS state.
 * A missing error or one specific code means verified. Incorrect, expired, blocked or over-limit
 * code errors return to the sent state. Any other error carries its title resource and key.
 */
package app.phone

import app.document.ApiErrorParser as ErrorResponseParser
import app.phone.SmsViewModel.SmsState
import app.verification.ErrorCode
import verification.PhoneConfirmRequest
import app.verification.VerificationType
import ui.phone.ConfirmRequestFunction

suspend fun SmsViewModel.verify(sc: String) {
    val _phoneVerificationRequestHandler = repository.requestKit

    val verifyPhoneRequest = _phoneVerificationRequestHandler.verificationRequests.requestWithTimeout(
        15_000L,
        VerificationType.PHONE_VERIFICATION,
        ConfirmRequestFunction(_phoneVerificationRequestHandler.api),
        PhoneConfirmRequest(
            accessToken = _phoneVerificationRequestHandler.credentials,
            phoneNumber = phoneDigits,
            countryData = selectedCountry,
            code = sc
        ),
        ErrorResponseParser(1)
    )

    // A null error and an error with a null code both reach the final elvis and become Verified.
    val _result: SmsState = verifyPhoneRequest.error?.code
        ?.let {
            when (it) {
                // the third error code counts as verified
                ErrorCode.values()[2] -> SmsState.Verified.instance
                ErrorCode.CONFIRMATION_CODE_INCORRECT,
                ErrorCode.CONFIRMATION_CODE_BLOCK_TIME_EXCEED,
                ErrorCode.CONFIRMATION_CODE_EXPIRED,
                ErrorCode.CONFIRMATION_CODE_LIMIT_EXCEED -> SmsState.Sent.instance
                else -> SmsState.Error(it.titleRes, it.key)
            }
        } ?: SmsState.Verified.instance

    // Writing only on change stops observers from receiving the same state twice.
    if (_result != stateLiveData.value)
        stateLiveData.value = _result
}

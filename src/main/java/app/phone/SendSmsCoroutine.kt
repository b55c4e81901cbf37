/*
 * Sends an SMS code request for the digits of the entered number, then publishes a verified or
 * error state, counts the attempt and starts a resend countdown. The request runs on the main
 * dispatcher in the caller's scope. The countdown is launched in the view model's own scope, so
 * its lifetime is tied to the view model rather than to the caller.
 */
package app.phone

import androidx.lifecycle.viewModelScope
import app.phone.PhoneViewModel.PhoneState
import app.verification.Country
import verification.PhoneCodeRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kyc.KycViewModel

fun PhoneViewModel.sendSms(
    phone: String,
    scope: CoroutineScope,
    kycViewModel: KycViewModel,
    country: Country
) {

    stateLiveData.postValue(PhoneState.Idle.instance)

    // Only digits are kept, for example "+1 (555) 010" becomes "1555010".
    val _phoneDigits = phone.filter { it.isDigit() }

    scope.launch(Dispatchers.Main) {
        val __phoneCodeRequest = kycViewModel.prefetchedData.let {
            PhoneCodeRequest(
                it.accessToken,
                it.verificationId,
                _phoneDigits,
                country
            )
        }
        // On failure the error state holds the raw input, not the filtered digits.
        val __sent = app.api.ApiClient(kycViewModel.inputHandler).api.sendRequest(__phoneCodeRequest).let {
            if (it.success) PhoneState.PhoneVerified(
                country,
                _phoneDigits
            ) else PhoneState.Error(
                country, phone
            )
        }


        stateLiveData.postValue(__sent)
        attemptCount++


        val phoneNumber = country.dialingCode.toString() + _phoneDigits
        // The deadline is measured from after the response arrives, not from when the request was
        // made.
        val __timeBlockBegins = System.currentTimeMillis() + resendTimeoutMillis
        lastSentNumber = phoneNumber
        viewModelScope.launch {
            resetCounter(__timeBlockBegins)
        }
    }
}

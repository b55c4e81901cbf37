package app.phone

import app.network.AccessData
import app.network.Response
import app.verification.Country

/** Whether the service answered the request with success (Response.isSuccessful), as the phone step reads it. */
val Response.success: Boolean get() = isSuccessful

/**
 * The SMS code's check request (verification.PhoneConfirmRequest) as VerifyCoroutine.kt builds it,
 * with its arguments named; the Java constructor takes them in this order.
 */
fun PhoneConfirmRequest(accessToken: AccessData, phoneNumber: String, countryData: Country, code: String) =
    verification.PhoneConfirmRequest(accessToken, phoneNumber, countryData, code)

/**
 * The request that skips the phone step's input (verification.DocumentRequest's skip form) as
 * SkipCoroutine.kt builds it, with its arguments named: phase is the input's id.
 */
fun DocumentRequest(accessToken: AccessData, phase: String) = verification.DocumentRequest(accessToken, phase)

package ui.emailverification

import app.api.ApiError

/** The states of the e-mail code's screen. */
sealed class EmailVerificationState {
    /** Waiting for the code. */
    object Idle : EmailVerificationState()

    /** The code is being checked. */
    object Loading : EmailVerificationState()

    /** The code passed (or the input is locked): the flow goes on. */
    object Advance : EmailVerificationState()

    /** The service refused the code with this error. */
    data class Error(@JvmField val response: ApiError) : EmailVerificationState()

    /** A new code could not be sent, with this error. */
    data class Failure(@JvmField val response: ApiError) : EmailVerificationState()

    /** A new code was sent. */
    object Empty : EmailVerificationState()
}

/*
 * Requests an email verification code by sending the address through the request kit's executor
 * under the EMAIL_VERIFICATION step, with a 15000 ms timeout.
 */
package app.email

import app.document.ApiResponseParser
import document.DocumentType as VerificationStep
import app.flow.FlowController as RequestKit
import app.api.ApiResult
import verification.EmailCodeRequest

class EmailVerificationRepository(private val requestKit: RequestKit) {

    /** The request kit, for the code's confirmation (verifyEmail). */
    val dependencies: RequestKit get() = requestKit

    suspend fun submitEmail(email: String): ApiResult<String> {
        val response = requestKit.executor.request(
            timeoutInMs = 15000L,
            operation = VerificationStep.EMAIL_VERIFICATION,
            send = requestKit.server::baseRequest,
            body = EmailCodeRequest(requestKit.accessData, email),
            parserV2 = ApiResponseParser(1)
        )

        // The address is returned whether or not the request failed, so callers must check the
        // error.
        return ApiResult(email, response.error)
    }
}

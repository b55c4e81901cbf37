package app.email

import app.document.ApiResponseParser
import document.VerificationStep
import network.RequestKit
import response.ApiResult
import verification.EmailCodeRequest

class EmailVerificationRepository(private val requestKit: RequestKit) {

    suspend fun submitEmail(email: String): ApiResult<String> {
        // Waits at most 15 seconds for the email verification request.
        val response = requestKit.executor.request(
            timeoutInMs = 15000L,
            operation = VerificationStep.EMAIL_VERIFICATION,
            send = requestKit.server::baseRequest,
            body = EmailCodeRequest(requestKit.accessData, email),
            parserV2 = ApiResponseParser(1)
        )

        // Echoes the submitted email back. Success or failure is carried only by the response
        // error.
        return ApiResult(email, response.error)
    }
}

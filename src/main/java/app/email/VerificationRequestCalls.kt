package app.email

import androidx.fragment.app.w_2
import app.api.ApiResult
import app.net.verify.VerificationRequests
import app.network.ApiRequest
import document.DocumentType

/**
 * VerificationRequests.request under the parameter names that the e-mail steps call it with: the
 * answer is awaited for at most timeoutInMs ms, for any group of the input.
 */
suspend fun VerificationRequests.request(
    timeoutInMs: Long,
    operation: DocumentType,
    send: Function<*>,
    body: ApiRequest<*>,
    parserV2: w_2,
): ApiResult<*> = execute(timeoutInMs, operation, send, body, parserV2)

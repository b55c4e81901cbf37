package app.net.verify

import androidx.fragment.app.w_2
import apimodel.InputResponse
import app.api.ApiError
import app.api.ApiResult
import app.network.ApiRequest
import app.network.Response
import app.verification.ErrorCode
import document.DocumentType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/**
 * One request of VerificationRequests: sends flow through the sending function status (a reference
 * to the environment's request or upload method), reads the service's answer with the parser host,
 * and, for an upload (a multipart request), awaits at most n ms the socket's
 * "verification.input.processed" event of the input document (and group, when given), which the
 * parser then reads: r judges it, t gives the error it holds.
 */
class RequestBlock(
    @JvmField val requests: VerificationRequests,
    @JvmField val n: Long,
    @JvmField val document: DocumentType,
    @JvmField val host: w_2,
    @JvmField val status: Function<*>,
    @JvmField val flow: ApiRequest<*>,
    @JvmField val group: Int?,
) {

    suspend fun run(): ApiResult<*> = coroutineScope {
        val upload = flow.extras.isNotEmpty()
        // The current value of the processed events is an earlier input's; only later ones count.
        val processed = async(start = CoroutineStart.UNDISPATCHED) {
            if (!upload) return@async null
            withTimeoutOrNull(n) {
                requests.client.inputProcessed.drop(1).filterIsInstance<JSONObject>().first { event ->
                    val data = event.optJSONObject("data")
                    data != null && data.optString("inputId") == document.id &&
                        (group == null || !data.has("group") || data.optInt("group") == group)
                }
            }
        }
        val response = send()
        if (response == null || !response.isSuccessful) {
            processed.cancel()
            return@coroutineScope parse(answerOf(response))
        }
        if (!upload) return@coroutineScope parse(answerOf(response))
        val event = processed.await() ?: return@coroutineScope ApiResult<Any>(null, ApiError(ErrorCode.OTHER, null))
        parse(event)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun send(): Response? = suspendCoroutineUninterceptedOrReturn { continuation: Continuation<Response?> ->
        (status as Function2<Any?, Any?, Any?>).invoke(flow, continuation)
    }

    /** The answer's body, with the HTTP status standing for the body's "status" when it has none. */
    private fun answerOf(response: Response?): JSONObject {
        val body = (response as? InputResponse)?.body ?: JSONObject()
        if (!body.has("status")) body.put("status", response?.statusCode ?: -1)
        return body
    }

    /** The error the answer holds, else the parser's judgement of it. */
    private fun parse(answer: JSONObject): ApiResult<*> {
        val error = host.t(answer)
        if (error?.error != null) return error
        return host.r(answer) ?: ApiResult<Any>(null, null)
    }
}

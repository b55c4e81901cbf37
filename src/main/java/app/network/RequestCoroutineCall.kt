package app.network

import kotlin.coroutines.Continuation

/**
 * One request to the service, ready to run: executeRequest on baseUrl with the given timeout (the
 * continuation argument is the caller's, unused until it runs). util.sendRequest runs it.
 */
class RequestCoroutine<T : Response>(
    val baseUrl: String,
    val request: ApiRequest<T>,
    val timeoutMillis: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) {
    /** Sends the request; never throws for network failures (see executeRequest). */
    suspend fun execute(): T = executeRequest(baseUrl, request, timeoutMillis)
}

package app.api

import app.network.ApiRequest
import app.network.Environment2
import app.network.Response
import app.network.executeRequest

/** The verification service's REST client: its requests go to the environment's API host. */
class ApiClient(environment: Environment2) {
    val api = Api(environment)

    class Api(private val environment: Environment2) {
        /**
         * Sends request to the environment's API host and suspends until its response has been
         * read (as Environment2.sendRequest does for Java callers, with the same 20 s timeout).
         */
        suspend fun <T : Response> sendRequest(request: ApiRequest<T>): T =
            executeRequest(baseUrlOf(environment), request, 20000)
    }
}

private fun baseUrlOf(environment: Environment2): String {
    val url: String? = environment.apiBaseUrl
    return url!!
}

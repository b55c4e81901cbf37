/*
 * Starts verification requests for a document and looks up a document's entry in JSON result
 * arrays. Every entry point, instance or static, ends by building a RequestBlock from its
 * arguments and returning what its run() gives. They differ only in the timeout default, and
 * requestFlow is the only one that takes a group. The mapper collectors call findMatchingEntry on
 * each array they receive.
 */
package app.net.verify

import androidx.fragment.app.w_2
import app.network.ApiRequest
import app.network.VerificationFlow
import app.api.ApiResult
import document.DocumentType as Document
import verification.DocumentRequest
import org.json.JSONArray
import org.json.JSONObject

class VerificationRequests(
    @JvmField val client: VerificationFlow,
) {

    suspend fun requestFlow(
        n: Long,
        document: Document,
        status: Function<*>,
        flow: ApiRequest<*>,
        host: w_2,
        group: Int?,
    ): ApiResult<*> {
        val block = RequestBlock(this, n, document, host, status, flow, group)
        return block.run()
    }

    /** A request whose answer is awaited for at most n ms, for any group of the input. */
    suspend fun request(
        n: Long = 15000L,
        verificationType: Document,
        request: Function<*>,
        body: ApiRequest<*>,
        parser: w_2,
    ): ApiResult<*> = requestFlow(n, verificationType, request, body, parser, null)

    /** A request whose answer is awaited for at most timeoutInMs ms, for any group of the input. */
    suspend fun execute(timeoutInMs: Long, operation: Document, send: Function<*>, body: ApiRequest<*>, parserV2: w_2): ApiResult<*> =
        requestFlow(timeoutInMs, operation, send, body, parserV2, null)

    /**
     * This works the same as execute: the caller must give the timeout, and no group filter is
     * applied.
     */
    suspend fun requestWithTimeout(n: Long, type: Document, request: Function<*>, body: ApiRequest<*>, parser: w_2): ApiResult<*> =
        requestFlow(n, type, request, body, parser, null)

    companion object {
        // Returns the entry whose id matches the document and, when a group is given, whose group matches too.
        @JvmStatic
        fun findMatchingEntry(
            requests: VerificationRequests,
            array: JSONArray,
            document: Document,
            group: Int?,
        ): JSONObject? {
            // The loop scans in index order and returns the first match. With group 2 and entries
            // [{id A, group 1}, {id A, group 2}], the second entry is returned.
            val length = array.length()
            var i = 0
            while (i < length) {
                // Every element must be a JSONObject, or this cast throws ClassCastException.
                val obj = array.get(i) as JSONObject
                // Because of short-circuiting, "group" is read only for entries whose id matches
                // and only when a group is given; a missing "group" then throws JSONException.
                if (obj.getString("id") == document.id && (group == null || obj.getInt("group") == group)) return obj
                i++
            }
            return null
        }

        @JvmStatic
        suspend fun requestWithTimeout(
            requests: VerificationRequests,
            document: Document,
            status: Function<*>,
            flow: DocumentRequest,
            host: w_2,
        ): ApiResult<*> {
            // This uses a fixed 15000 ms timeout and no group, the same as the default of the
            // instance request.
            val timeoutRequest = RequestBlock(requests, 15000L, document, host, status, flow, null)
            return timeoutRequest.run()
        }

        // This passes no group to the instance requestFlow, so the caller must give the timeout.
        @JvmStatic
        suspend fun request(
            requests: VerificationRequests,
            n: Long,
            document: Document,
            status: Function<*>,
            flow: ApiRequest<*>,
            host: w_2,
        ): ApiResult<*> = requests.requestFlow(n, document, status, flow, host, null)
    }
}

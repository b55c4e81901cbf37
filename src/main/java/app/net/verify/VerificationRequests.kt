package app.net.verify

import androidx.fragment.app.w_2
import app.network.ApiRequest
import app.network.VerificationFlow
import app.verification.Document
import verification.DocumentRequest
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import org.json.JSONArray
import org.json.JSONObject

class VerificationRequests(
    private val client: VerificationFlow,
) {

    suspend fun requestFlow(
        n: Long,
        document: Document,
        status: ll.h_2,
        flow: ApiRequest,
        host: w_2,
        group: Int?,
    ): Any? {
        val block = RequestBlock(this, n, document, host, status, flow, group)
        return ag.d_2.c0(zl.b_2(block, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND))
    }

    companion object {
        // Returns the entry whose id matches the document and, when a group is given, whose group matches too.
        @JvmStatic
        fun findMatchingEntry(
            requests: VerificationRequests,
            array: JSONArray,
            document: Document,
            group: Int?,
        ): JSONObject? {
            val length = array.length()
            var i = 0
            while (i < length) {
                val obj = array.get(i) as JSONObject
                // The first match wins. group is read only when a group is given, and getInt then
                // throws if it is missing. A non-object element fails the cast.
                if (obj.getString("id") == document.id && (group == null || obj.getInt("group") == group)) return obj
                i++
            }
            // An empty array or no match gives null.
            return null
        }

        @JvmStatic
        suspend fun requestWithTimeout(
            requests: VerificationRequests,
            document: Document,
            status: ll.h_2,
            flow: DocumentRequest,
            host: w_2,
        ): Any? {
            // Passes 15000L and no group, so entries match on id alone.
            val timeoutRequest = TimeoutRequest(requests, 15000L, document, host, status, flow, null)
            return ag.d_2.c0(zl.b_2(timeoutRequest, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND))
        }

        /**
         * Delegates with group null, so any group is accepted.
         */
        @JvmStatic
        suspend fun request(
            requests: VerificationRequests,
            n: Long,
            document: Document,
            status: ll.h_2,
            flow: ApiRequest,
            host: w_2,
        ): Any? = requests.requestFlow(n, document, status, flow, host, null)
    }
}

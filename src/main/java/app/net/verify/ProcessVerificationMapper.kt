/*
 * For each incoming JSONArray, emits the entry that matches the block's document and group, or
 * emits null downstream when none matches.
 */
package app.net.verify

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

internal class ProcessVerificationMapper(
    private val downstream: FlowCollector<JSONObject?>,
    private val owner: ProcessVerificationMapOwner
) : FlowCollector<JSONArray> {
    override suspend fun emit(value: JSONArray) {
        val b = owner.block
        downstream.emit(VerificationRequests.findMatchingEntry(b.requests, value, b.document, b.group))
    }
}

/*
 * Forwards only messages whose top-level "id" equals the block document's id; a message with no
 * "id" makes getString throw instead of being dropped.
 */
package app.net.verify

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class SkipVerificationIdFilter(
    private val downstream: FlowCollector<JSONObject>,
    private val outer: SkipVerificationOuter
) : FlowCollector<JSONObject> {
    override suspend fun emit(value: JSONObject) {
        if (value.getString("id") == outer.outer.outer.block.document.id) downstream.emit(value)
    }
}

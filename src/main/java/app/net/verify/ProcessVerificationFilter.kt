/*
 * Forwards downstream only the messages whose nested "data.inputId" equals the id of the block's
 * document.
 */
package app.net.verify

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class ProcessVerificationFilter(
    private val downstream: FlowCollector<JSONObject>,
    private val outer: ProcessVerificationOuter
) : FlowCollector<JSONObject> {
    override suspend fun emit(value: JSONObject) {
        // A message without "data" gives null here and is dropped; one whose "data" lacks
        // "inputId" makes getString throw JSONException.
        if (value.optJSONObject("data")?.getString("inputId") == outer.outer.outer.block.document.id) {
            downstream.emit(value)
        }
    }
}

/*
 * Forwards every message except those whose "status" is 100; a missing status reads as 0 and
 * passes through.
 */
package app.net.verify

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class ProcessVerificationStatusFilter(
    private val downstream: FlowCollector<JSONObject>
) : FlowCollector<JSONObject> {
    override suspend fun emit(value: JSONObject) {
        if (value.optInt("status") != 100) downstream.emit(value)
    }
}

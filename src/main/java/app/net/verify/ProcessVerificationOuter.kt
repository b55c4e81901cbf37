package app.net.verify

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** The last stage: of the second stage's values, the events whose data.inputId is the block's input (ProcessVerificationFilter). */
internal class ProcessVerificationOuter(@JvmField val outer: ProcessVerificationStatusFlow) : Flow<JSONObject> {
    override suspend fun collect(collector: FlowCollector<JSONObject>) {
        outer.collect(ProcessVerificationFilter(collector, this))
    }
}

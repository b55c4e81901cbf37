package app.net.verify

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** The last stage: of the second stage's values, the entries whose id is the block's input (SkipVerificationIdFilter). */
internal class SkipVerificationOuter(@JvmField val outer: SkipVerificationStatusFlow) : Flow<JSONObject> {
    override suspend fun collect(collector: FlowCollector<JSONObject>) {
        outer.collect(SkipVerificationIdFilter(collector, this))
    }
}

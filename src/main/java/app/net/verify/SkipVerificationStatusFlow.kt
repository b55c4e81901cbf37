package app.net.verify

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import org.json.JSONObject

/** The second stage: the entries of the first stage that are there, less those in status 100. */
internal class SkipVerificationStatusFlow(@JvmField val outer: SkipVerificationMapOwner) : Flow<JSONObject> {
    override suspend fun collect(collector: FlowCollector<JSONObject>) {
        outer.filterNotNull().collect(SkipVerificationStatusFilter(collector))
    }
}

package app.net.verify

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import org.json.JSONArray
import org.json.JSONObject

/**
 * The first stage of a block's process pipeline: each inputs array that the socket's client holds
 * becomes the block's entry of it (the one of its input and group), or null, through
 * ProcessVerificationMapper.
 */
internal class ProcessVerificationMapOwner(@JvmField val block: RequestBlock) : Flow<JSONObject?> {
    override suspend fun collect(collector: FlowCollector<JSONObject?>) {
        block.requests.client.countriesList.filterIsInstance<JSONArray>().collect(ProcessVerificationMapper(collector, this))
    }
}

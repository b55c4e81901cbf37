package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The values of a socket's event flow, as a flow of any values. */
class SourceFlow(private val events: Flow<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = events.collect { collector.emit(it) }
}

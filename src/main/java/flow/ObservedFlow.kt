package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.mapNotNull
import network.SocketEvent

/** The socket's events of source as SocketEvents (a result message or the inputs' status); others are left out. */
class ObservedFlow(private val source: Flow<Any?>) : Flow<SocketEvent> {
    override suspend fun collect(collector: FlowCollector<SocketEvent>) = source.mapNotNull { SocketEvent.of(it) }.collect(collector)
}

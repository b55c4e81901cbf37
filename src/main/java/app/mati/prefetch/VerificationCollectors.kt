package app.mati.prefetch

import app.mati.config.PrefetchedData
import app.network.VerificationEvent
import app.network.VerificationFlow
import kotlinx.coroutines.flow.FlowCollector

/** The first step of the prefetch's socket states: each state the socket publishes is a VerificationEvent. */
internal class VerificationMapCollector(
    private val downstream: FlowCollector<VerificationEvent>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value as VerificationEvent)
    }
}

/** Lets through only the room's answer to joinRoom, which carries the flow and its inputs. */
internal class VerificationFilterCollector(
    private val downstream: FlowCollector<VerificationEvent.RoomJoined>
) : FlowCollector<VerificationEvent> {
    override suspend fun emit(value: VerificationEvent) {
        if (value is VerificationEvent.RoomJoined) downstream.emit(value)
    }
}

/**
 * Once the room is joined the prefetch is done: the view model's state becomes Success with the
 * flow and its inputs, and the prefetch's own sockets are closed (the verification screens open
 * theirs).
 */
internal class VerificationFlowCollector(
    private val viewModel: DataPrefetchViewModel,
    private val flow: VerificationFlow,
    private val data: PrefetchedData
) : FlowCollector<VerificationEvent.RoomJoined> {
    override suspend fun emit(value: VerificationEvent.RoomJoined) {
        viewModel.flowState.value = DataPrefetchViewModel.ViewState.Success(data, value.flow, value.inputs)
        flow.flowSocket.disconnect()
        flow.statsSocket.disconnect()
    }
}

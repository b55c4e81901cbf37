package network

import org.json.JSONObject

/**
 * An event of the verification's socket as the upload screens read it: a processed-input message
 * (its raw JSON) or a status report of the verification's inputs.
 */
sealed class SocketEvent {
    /** "verification.input.processed": {data:{inputId, group}, error?:{code, details?:{text}}}. */
    class Message(val json: JSONObject) : SocketEvent()

    /** A status report of the verification's inputs. */
    class InputsStatus(val inputs: List<InputInfo>?) : SocketEvent()

    /** One input of a status report: its id, group, status and whether it was skipped. */
    class InputInfo(val inputId: String, val group: Int, val status: InputState, val skipped: Boolean?)

    companion object {
        /**
         * The socket's state event as a SocketEvent: a processed-input result is a Message; the
         * socket (app.network.VerificationFlow) reports no input status of its own, and other
         * events (the room joined, the countries) give null.
         */
        fun of(event: Any?): SocketEvent? =
            if (event is app.network.VerificationEvent.VerificationResultEvent) Message(event.data) else null
    }
}

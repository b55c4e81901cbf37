package network

/** The status of a verification input (pending, processed, failed): the socket's InputStatus. */
typealias InputState = app.network.InputStatus

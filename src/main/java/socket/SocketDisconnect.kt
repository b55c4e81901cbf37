package socket

import io.socket.client.Socket

/** Closes a socket.io socket (leaves its namespace and stops reconnecting). */
class SocketDisconnect(private val socket: Socket) : Runnable {
    override fun run() {
        socket.close()
    }
}

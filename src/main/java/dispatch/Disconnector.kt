package dispatch

import io.socket.thread.EventThread

/** Runs a socket task on socket.io's event thread, where the client's own work runs. */
object Disconnector {
    @JvmStatic
    fun run(task: Runnable) = EventThread.exec(task)
}

/*
 * Adapts OkHttp WebSocketListener callbacks to a SocketConnection. Open, close and failure become
 * SocketAction steps. Binary frames are parsed on the callback thread and then delivered, and text
 * frames are passed through unchanged. All delivery goes through runOnScheduler. socketAdapter
 * must be assigned before any callback or close runs; otherwise the lateinit access throws.
 */
package app.websocket

import app.connection.SocketConnection
import app.log.Connection
import app.wire.MessageReader
import app.rx.ClientContext
import app.logging.Logger2
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket
import okio.ByteString
import app.scheduling.CoreSyncScheduler

class SocketListener(coreSyncScheduler: CoreSyncScheduler) : Connection, WebSocketListener() {

    /**
     * The CoreSyncScheduler is kept as a ClientContext, because only schedule is used.
     */
    val scheduler: ClientContext = coreSyncScheduler

    /**
     * The logger is created on its first access.
     */
    val socketLazy by lazy {
        Logger2.create(SocketListener::class.java)
    }
    lateinit var socketAdapter: WebSocketCall

    override fun close() {
        val function = SocketAction(this, 2)
        runOnScheduler(function)
    }

    /**
     * Both failures and onClosed run the same kind 3 step, so a failure ends the connection by the
     * same path as a close.
     */
    fun failSocket(reason: String, webSocket: RealWebSocket) {
        val function = SocketAction(this, 3)
        runOnScheduler(function)
    }

    // OkHttp's callbacks: open completes the connect, each binary frame is one wire message.
    override fun onOpen(webSocket: WebSocket, response: Response) = runOnScheduler(SocketAction(this, 0))

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        val connection = socketAdapter.listener as SocketConnection
        // Parsing runs before scheduling, so a frame that fails to parse throws on OkHttp's thread
        // and nothing is queued for it.
        val message = MessageReader(bytes.toByteArray()).readRoot(connection.config)
        runOnScheduler { connection.onBinaryMessage(message) }
    }

    override fun onMessage(webSocket: WebSocket, text: String) =
        runOnScheduler { (socketAdapter.listener as SocketConnection).onTextMessage(text) }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = runOnScheduler(SocketAction(this, 3))

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) =
        failSocket(t.toString(), webSocket as RealWebSocket)

    override fun getSession(): WebSocketSink {
        return socketAdapter.getSession()
    }

    fun runOnScheduler(function: () -> Unit) {
        // Socket callbacks run on the scheduler, one at a time per listener.
        val task = { synchronized(this) { function() } }
        val runnable = Runnable(task)
        // The task runs whenever the scheduler executes it; this method returns without waiting.
        scheduler.schedule(runnable)
    }
}

package app.websocket

import app.log.Connection
import app.rx.ClientContext
import logging.Logger2
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket
import sync.CoreSyncScheduler

class SocketListener(coreSyncScheduler: CoreSyncScheduler) : Connection, WebSocketListener() {

    /**
     * The scheduler must accept Runnables and run them later; every callback goes through it.
     */
    val scheduler: ClientContext = coreSyncScheduler

    val socketLazy by lazy {
        Logger2.create(SocketListener::class.java)
    }
    lateinit var socketAdapter: WebSocketCall

    override fun close() {
        val function = SocketAction(this, 2)
        runOnScheduler(function)
    }

    /**
     * The reason and webSocket arguments are not used; any failure runs the same onClosed action.
     */
    fun failSocket(reason: String, webSocket: RealWebSocket) {
        val function = SocketAction(this, 3)
        runOnScheduler(function)
    }

    override fun getSession(): WebSocketSink {
        return socketAdapter.getSession()
    }

    fun runOnScheduler(function: () -> Unit) {
        // Socket callbacks run on the scheduler, one at a time per listener.
        val task = { synchronized(this) { function() } }
        val runnable = Runnable(task)
        scheduler.schedule(runnable)
    }
}

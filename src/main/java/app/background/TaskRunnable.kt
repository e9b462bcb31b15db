/*
 * Runs one of three actions chosen by kind, casting four untyped arguments differently in each
 * branch. Kind 0 records a measurement into a 20-slot ring. Kind 1 either completes an emitter or
 * only marks it deferred, depending on two flags. Any other kind opens an OkHttp web socket for a
 * stored request.
 */
package app.background

import app.connection.SocketConnection
import emitters.CompletionEmitter
import functions.Action
import http.client.RequestFactory
import model.Reading
import requests.RequestHolder
import util.Entry
import app.websocket.ClientHolder
import app.websocket.SocketAction
import app.websocket.SocketListener
import app.websocket.WebSocketCall

import okhttp3.OkHttpClient
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.ws.RealWebSocket

import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The arguments are positional and their types depend on kind; a mismatch fails with
 * ClassCastException when run is called.
 */
class TaskRunnable(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val kind: Int,
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val info = arg1 as InfoBase
                val reading = arg2 as Reading?
                val value = arg3 as Float?
                val items = arg4 as List<*>?
                val buffer = info.buffer
                val measurement = Measurement(reading, value)
                val slots = buffer.slots
                val index = buffer.index
                // Slots are written as a ring of 20 entries.
                slots[index] = Entry(measurement, items)
                // For example, a write at index 19 fills slot 19 and wraps the index to 0, so the
                // 21st write overwrites the first.
                buffer.index = (index + 1) % 20
            }

            1 -> {
                val disposed = arg1 as AtomicBoolean
                val active = arg2 as AtomicBoolean
                val deferred = arg3 as AtomicBoolean
                val emitter = arg4 as CompletionEmitter
                // Completes only when disposed is set or active is clear. Otherwise it just sets
                // deferred and leaves the emitter uncompleted here.
                if (!disposed.get() && active.get()) {
                    deferred.set(true)
                } else {
                    emitter.onComplete()
                }
            }

            else -> {
                val holder = arg1 as RequestHolder
                val clientHolder = arg2 as ClientHolder
                val connection = arg3 as SocketConnection
                val client = arg4 as OkHttpClient?
                val networkRequest = holder.networkRequest
                val request = RequestFactory.create(networkRequest)
                val scheduler = clientHolder.scheduler!!
                val listener = SocketListener(scheduler)
                // Ping interval and compression threshold come from the client's configuration; a
                // null client throws at the !! before any socket exists.
                val socket = RealWebSocket(TaskRunner.INSTANCE, request, listener, Random(), client!!.pingIntervalMillis.toLong(), null, client.minWebSocketMessageToCompress)
                listener.socketAdapter = WebSocketCall(socket, connection)
                // The call adapter and the first action are set up before connect, so socket
                // callbacks already find socketAdapter set.
                listener.runOnScheduler(SocketAction(listener, 1))
                socket.connect(client!!)
            }
        }
    }
}

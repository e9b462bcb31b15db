/*
 * Buffers the bytes written to it, and each flush sends them as one binary message on the
 * RealWebSocket, then empties the buffer. Nothing is sent until flush is called.
 */
package app.websocket

import okhttp3.internal.ws.RealWebSocket
import okio.ByteString.Companion.toByteString
import java.io.ByteArrayOutputStream
import java.io.OutputStream

class WebSocketSink(webSocket: RealWebSocket) : OutputStream() {

    val socket: RealWebSocket = webSocket
    val buffer = ByteArrayOutputStream()

    override fun write(i: Int) {
        buffer.write(i)
    }

    override fun flush() {
        // A flush with nothing buffered still sends a zero-length message.
        val bytes = buffer.toByteArray()
        val message = bytes.toByteString()
        buffer.reset()
        // Each getSession call returns a new sink, so the sink locks on the shared socket; sends
        // from different sinks on one socket then run one at a time.
        synchronized(socket) {
            socket.send(message)
        }
    }
}

/*
 * Implements StreamCall in two modes chosen by the constructor, which records its choice in kind.
 * Kind 0 wraps a RealWebSocket whose listener is a SocketConnection, and it keeps its connection
 * phase in channel for SocketAction. Kind 1 takes exactly one payload through writePayload and
 * reports its size to each flow-control window. On close it writes the headers and the bytes
 * through the channel's writer. The untyped fields socket, listener, payload and channel hold
 * different types per kind, so each method casts them to what its kind stores.
 */
package app.websocket

import app.connection.SocketConnection
import app.log.Connection
import formatting.AddressFormatter
import app.logging.Logger2
import okhttp3.internal.ws.RealWebSocket
import rpc.Headers
import rpc.MessageCompressor
import rpcmessage.Payload
import rpcstream.ChannelHandle
import rpcstream.FlowControlSet
import rpcstream.StreamCall
import rpctransport.BufferWriter
import streams.StreamUtils
import java.io.IOException

// kind 0 wraps a web socket; kind 1 frames the single message of a GET request.
class WebSocketCall : Connection, StreamCall {
    val kind: Int
    var closed: Boolean
    /**
     * For kind 0 this is the RealWebSocket; for kind 1 it is the Headers, and close sets it to
     * null.
     */
    var socket: Any?
    val listener: Any
    /**
     * For kind 0 this is a logger; for kind 1 it is the serialized message, null until
     * writePayload and null again after close.
     */
    var payload: Any?
    var channel: Any?

    constructor(socket: RealWebSocket, socketListener: SocketConnection) {
        kind = 0
        closed = false
        this.socket = socket
        this.listener = socketListener
        this.payload = Logger2.create(WebSocketCall::class.java)
        this.channel = ListHolderInitializer.DISCONNECTED
    }

    constructor(channelHandle: ChannelHandle, headers: Headers, flowControl: FlowControlSet) {
        kind = 1
        closed = false
        // close casts the channel to BufferWriter, so that cast succeeds only when the handle
        // passed here is one.
        this.channel = channelHandle
        AddressFormatter.requireNotNull(headers, "headers")
        this.socket = headers
        this.listener = flowControl
        this.payload = null
    }

    /**
     * No compression is applied; the same call is returned.
     */
    override fun withCompressor(compressor: MessageCompressor): StreamCall {
        return this
    }

    override fun close() {
        when (kind) {
            0 -> {
                closed = true
                val socket = this.socket as RealWebSocket
                socket.close(1000, null)
            }

            else -> {
                closed = true
                // This check fails when writePayload was never called. A second close fails too,
                // because payload is set to null below.
                AddressFormatter.checkState(
                    "Lack of request message. GET request is only supported for unary requests",
                    this.payload != null
                )
                val writer = (channel as BufferWriter).writer
                writer.write(socket as Headers?, payload as ByteArray?)
                payload = null
                socket = null
            }
        }
    }

    override fun flush() {
    }

    override fun getSession(): WebSocketSink {
        // Only kind 0 can return a session; for kind 1, socket holds Headers and the cast throws.
        val realWebSocket = socket as RealWebSocket
        return WebSocketSink(realWebSocket)
    }

    override fun isClosed(): Boolean {
        return closed
    }

    override fun setMaxMessageSize(maxSize: Int) {
    }

    override fun writePayload(message: Payload?) {
        val flowControl = listener as FlowControlSet
        // This allows one payload per call; a second write fails this check.
        AddressFormatter.checkState(
            "writePayload should not be called multiple times",
            this.payload == null
        )
        try {
            payload = StreamUtils.toByteArray(message)
        } catch (e: IOException) {
            // The IOException is rethrown wrapped in an unchecked RuntimeException.
            throw RuntimeException(e)
        }
        val windows = flowControl.windows
        // Every window receives the same byte count at each stage; a 12-byte message reports
        // begin(0), write(0, 12, 12), acknowledge(12) and finish(12).
        for (window in flowControl.windows) {
            window.begin(0)
        }
        val bytes = payload as ByteArray
        val size = bytes.size.toLong()
        val sizeSent = bytes.size.toLong()
        for (window in flowControl.windows) {
            window.write(0, size, sizeSent)
        }
        val wireSize = (payload as ByteArray).size.toLong()
        for (window in windows) {
            window.acknowledge(wireSize)
        }
        val uncompressedSize = (payload as ByteArray).size.toLong()
        for (window in windows) {
            window.finish(uncompressedSize)
        }
    }
}

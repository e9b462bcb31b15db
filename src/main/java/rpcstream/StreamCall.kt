// The framing side of a call's stream: takes the outgoing message, flushes it and closes the stream.
package rpcstream

import rpc.MessageCompressor
import rpcmessage.Payload

interface StreamCall {
    /** Uses the compressor for later messages; returns this stream. */
    fun withCompressor(compressor: MessageCompressor): StreamCall

    /** Takes one outgoing message. */
    fun writePayload(message: Payload?)

    /** Sends what has been written so far. */
    fun flush()

    /** Ends the stream, sending anything still held. */
    fun close()

    fun isClosed(): Boolean

    /** The largest message, in bytes, the stream will send. */
    fun setMaxMessageSize(maxSize: Int)
}

// A transport end that takes a call's headers and request bytes through its writer (a unary GET call writes both at close).
package rpctransport

import rpc.Headers
import rpcstream.ChannelHandle

interface BufferWriter : ChannelHandle {
    val writer: Writer

    /** Sends the headers, then the request bytes when there are any. */
    fun interface Writer {
        fun write(headers: Headers?, payload: ByteArray?)
    }
}

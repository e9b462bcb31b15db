// Compresses the bytes of an outgoing message under a named encoding (for example "gzip" or "identity").
package rpc

import java.io.OutputStream

interface MessageCompressor {
    /** The encoding name sent with compressed messages. */
    val messageEncoding: String

    /** Wraps the output so that what is written to the result reaches it compressed. */
    fun compress(output: OutputStream): OutputStream
}

// An HTTP request as a connection sends it: its method, headers, whether caches may answer it, and
// (for POST) the headers of its body and the body itself.
package app.http

import java.io.IOException
import java.io.OutputStream

abstract class HttpRequest {
    abstract fun method(): HttpMethod

    abstract fun headers(): Map<String, String>

    /** Whether a cached answer may be used; off unless a request says otherwise. */
    open fun useCaches(): Boolean = false

    /** Headers that describe the body (such as Content-Type); null when there is no body. */
    open fun bodyHeaders(): Map<String, String>? = null

    /** Writes the body; a request without a body writes nothing. */
    @Throws(IOException::class)
    open fun writeBody(stream: OutputStream) {
        val body = body() ?: return
        stream.write(body)
    }

    /** The body bytes, or null when the request has none. */
    open fun body(): ByteArray? = null
}

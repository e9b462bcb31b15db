// One upload of a log batch: where it goes, the API key header to send (if any) and the batch itself.
package app.transport.request

import app.transport.model.LogBatch
import java.net.URL

class HttpRequest(
    @JvmField val url: URL,
    @JvmField val body: LogBatch,
    @JvmField val apiKey: String?,
) {
    /** The same batch sent to another address, as after a redirect. */
    fun withUrl(newUrl: URL): HttpRequest = HttpRequest(newUrl, body, apiKey)
}

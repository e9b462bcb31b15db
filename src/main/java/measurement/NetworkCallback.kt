// Gets the outcome of a network upload: HTTP status, error, response body and headers.
package measurement

interface NetworkCallback {

    fun onResult(source: String, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?)
}

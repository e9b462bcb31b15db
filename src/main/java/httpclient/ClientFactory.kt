package httpclient

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import requests.RequestSpec

/** Builds the HTTP client and the request for a request spec; clients share the given connection pool. */
open class ClientFactory {
    private val base = OkHttpClient()

    open fun buildClient(spec: RequestSpec, pool: ConnectionPool): OkHttpClient =
        base.newBuilder().connectionPool(pool).build()

    companion object {
        /** The OkHttp request of the spec: its method, URL, headers and body (none for GET and HEAD). */
        @JvmStatic
        fun buildRequest(spec: RequestSpec): Request {
            val builder = Request.Builder().url(spec.url)
            spec.headers.forEach { (name, value) -> builder.addHeader(name, value) }
            val method = spec.method.uppercase()
            val body = if (method == "GET" || method == "HEAD") null else (spec.body ?: ByteArray(0)).toRequestBody()
            return builder.method(method, body).build()
        }
    }
}

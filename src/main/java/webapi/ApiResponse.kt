package webapi

/**
 * A response of the payment API: its HTTP status, body text and headers; requestId is the id the
 * server gave the request (its Request-Id header), for error reports.
 */
class ApiResponse(
    @JvmField val statusCode: Int,
    @JvmField val body: String?,
    @JvmField val headers: Map<String, List<String>> = emptyMap()
) {
    /** The id the server gave a request. */
    class RequestId(@JvmField val value: String) {
        override fun toString(): String = value
    }

    val isOk: Boolean get() = statusCode == 200

    val isError: Boolean get() = statusCode < 200 || statusCode >= 300

    val requestId: RequestId? get() = getHeaderValue("Request-Id")?.firstOrNull()?.let { RequestId(it) }

    /** The values of header key, whatever the case of its name; null when it is absent. */
    fun getHeaderValue(key: String): List<String>? =
        headers.entries.firstOrNull { it.key.equals(key, ignoreCase = true) }?.value

    override fun toString(): String = "Request-Id: $requestId, Status Code: $statusCode"
}

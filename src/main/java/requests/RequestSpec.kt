package requests

/** An HTTP request to make: its id (to match the result), method, URL, headers and body. */
class RequestSpec(
    @JvmField val id: String,
    @JvmField val method: String,
    @JvmField val url: String,
    @JvmField val headers: Map<String, String> = emptyMap(),
    @JvmField val body: ByteArray? = null,
)

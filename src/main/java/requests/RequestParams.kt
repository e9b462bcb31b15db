package requests

/** What a request asks for: the path it goes to and its named parameters. */
data class RequestParams(
    @JvmField val path: String,
    @JvmField val params: Map<String, Any?> = emptyMap()
)

package uploads

/**
 * One upload to send: the client that sends it, the source's upload config and the name it is
 * stored under.
 */
data class UploadRequest(
    @JvmField val client: Any,
    @JvmField val config: Any?,
    @JvmField val name: String,
)

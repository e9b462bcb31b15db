package app.requests

/**
 * The latest request a request queue holds: its key (null once the request was taken), the key's
 * hash, a flag, and a time value (0 once reset).
 */
data class RequestSnapshot(
    @JvmField val key: String?,
    @JvmField val payload: Int,
    @JvmField val extras: Boolean,
    @JvmField val stamp: Long,
)

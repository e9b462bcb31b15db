package app.timeouts

/**
 * Timeouts (milliseconds) the server asks the client to use; a null one keeps the default.
 */
data class TimeoutOverrides(
    @JvmField val connectTimeout: Long? = null,
    @JvmField val writeTimeout: Long? = null,
    @JvmField val readTimeout: Long? = null,
)

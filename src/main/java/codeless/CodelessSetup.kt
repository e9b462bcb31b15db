package codeless

/**
 * State of the SDK's codeless event setup: whether it was started, and the app id it runs for.
 */
object CodelessSetup {
    @JvmField
    @Volatile
    var started = false

    @JvmField
    @Volatile
    var appId: String? = null

    @JvmStatic
    fun enable(appId: String) {
        this.appId = appId
    }
}

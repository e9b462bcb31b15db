package sdk

/**
 * The analytics SDK's switches, loaded once on first use: autoSetup tells whether codeless setup
 * may start by itself (on unless the system property "sdk.autoSetup" says "false").
 */
object SdkSettings {
    /** One on/off switch of the SDK. */
    class Switch(@JvmField val key: String, @Volatile private var enabled: Boolean) {
        fun isEnabled(): Boolean = enabled

        fun setEnabled(value: Boolean) {
            enabled = value
        }
    }

    @JvmField
    val autoSetup = Switch("sdk.autoSetup", true)

    @Volatile
    private var loaded = false

    @JvmStatic
    @Synchronized
    fun ensureLoaded() {
        if (loaded) return
        val value = System.getProperty(autoSetup.key)
        if (value != null) {
            autoSetup.setEnabled(value.toBoolean())
        }
        loaded = true
    }
}

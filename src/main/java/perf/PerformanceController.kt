package perf

import android.content.SharedPreferences

/**
 * The performance-monitoring switch: whether trace collection is on for this app (null means not
 * set, so the default applies), with the resolver that knows whether it is permanently off and
 * keeps the persisted choice.
 */
class PerformanceController(@JvmField val configResolver: ConfigResolver) {

    /** Collection as last set by the app; null until set. */
    @JvmField
    var collectionEnabled: Boolean? = configResolver.deviceCache.getBoolean("isEnabled")

    /** Where the settings come from: the manifest's permanent switch and the device cache. */
    class ConfigResolver(
        private val permanentlyDisabled: Boolean,
        @JvmField val deviceCache: DeviceCache,
    ) {
        /** True when the app's manifest turns collection off for good. */
        fun isPermanentlyDisabled(): Boolean = permanentlyDisabled
    }

    /** The persisted settings, in the given preferences (or only in memory without them). */
    class DeviceCache(private val preferences: SharedPreferences?) {
        private val values = HashMap<String, Any>()

        @Synchronized
        fun setValue(key: String, value: Boolean) {
            values[key] = value
            preferences?.edit()?.putBoolean(key, value)?.apply()
        }

        @Synchronized
        fun getBoolean(key: String): Boolean? {
            (values[key] as? Boolean)?.let { return it }
            val prefs = preferences ?: return null
            return if (prefs.contains(key)) prefs.getBoolean(key, false) else null
        }
    }

    /** The library's log switch: messages go to logcat only while logcatEnabled is set. */
    class PerfLogger {
        @JvmField
        var logcatEnabled: Boolean = false
    }

    companion object {
        @JvmField
        val logger: PerfLogger = PerfLogger()
    }
}

package app.device.detection

import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build

/** Helpers for the device state report: named entries, and the app's standby bucket. */
object DeviceStateUtils {

    /** Adds [key] with [value] to [entries]; a null value adds nothing. */
    @JvmStatic
    fun addEntry(key: String, value: String?, entries: MutableList<Any>) {
        if (value != null) {
            entries.add(app.messages.LocalizedEntry(key, value))
        }
    }

    /** The app's standby bucket (API 28 and later), or null when it can't be read. */
    @JvmStatic
    fun standbyBucket(context: Context): Int? {
        if (Build.VERSION.SDK_INT < 28) return null
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return null
        return try {
            manager.appStandbyBucket
        } catch (e: RuntimeException) {
            null
        }
    }

    @JvmStatic
    fun getAppStandbyBucket2(context: Context): Int? = standbyBucket(context)
}

package suppliers

import app.device.detection.BootTimePreferences
import java.util.concurrent.Callable

/**
 * Reads a value published to the shared preferences, when subscribed; kind 16 gives the string
 * stored under the key, or null when none is stored.
 */
class SharedPreferencesPublishedValuesSupplier(
    @JvmField val kind: Int,
    @JvmField val preferences: BootTimePreferences,
    @JvmField val key: String
) : Callable<Any?> {

    override fun call(): Any? {
        return when (kind) {
            16 -> preferences.delegate.getString(key, null)
            else -> throw IllegalStateException("SharedPreferencesPublishedValuesSupplier: unknown kind $kind")
        }
    }
}

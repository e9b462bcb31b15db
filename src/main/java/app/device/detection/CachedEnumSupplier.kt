package app.device.detection

import java.util.concurrent.Callable

/**
 * Reads the in-memory copy of a stored enum value from EnumPreferences by key; kind 0 gives the
 * cached string, or null when nothing was cached.
 */
class CachedEnumSupplier(@JvmField val key: String, @JvmField val kind: Int) : Callable<Any?> {

    override fun call(): Any? {
        return when (kind) {
            0 -> EnumPreferences.values[key]
            else -> throw IllegalStateException("CachedEnumSupplier: unknown kind $kind")
        }
    }
}

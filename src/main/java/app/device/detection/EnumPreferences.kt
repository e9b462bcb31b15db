/*
 * Keeps string values per key both in boot-scoped preferences and in an in-memory map, and exposes
 * them as a Maybe. putEnum writes to storage and to the map. observeEnum reads the cached source
 * first and uses the stored preference only when the cache yields nothing. It then passes the
 * result through a filter operator built from the caller's supplier and key.
 */
package app.device.detection



import app.config.CallbackDispatcher
import app.rx.Maybe2
import app.flow.FlowUtils
import app.logging.Logger2
import operators.DeferredMaybe
import maybeops.FilterOperator
import suppliers.SharedPreferencesPublishedValuesSupplier

object EnumPreferences {

    @JvmField
    val values: MutableMap<String, String?> = LinkedHashMap()

    @JvmField
    val logger = Logger2.create(EnumPreferences::class.java)

    @JvmStatic
    fun putEnum(sharedPreferences: BootTimePreferences, key: String, value: ValueHolder) {
        sharedPreferences.delegate.edit()
            .putString(key, value.getValue())
            .apply()
        // The map is updated after apply queues the write, so in-memory lookups see the new value
        // even before the disk write finishes.
        values[key] = value.getValue()
    }

    @JvmStatic
    fun observeEnum(
        sharedPreferences: BootTimePreferences,
        key: String,
        enumsSupplier: Function0<*>
    ): Maybe2<*> {
        val cachedValue =
            FlowUtils.wrapMaybe(DeferredMaybe(CachedEnumSupplier(key, 0), 1))
        val storedValue =
            FlowUtils.wrapMaybe(
                DeferredMaybe(SharedPreferencesPublishedValuesSupplier(16, sharedPreferences, key), 1)
            )
        // The stored preference is subscribed to only when the cached source completes empty.
        val resolved = cachedValue.switchIfEmpty(storedValue)
        return FlowUtils.wrapMaybe(
            FilterOperator(
                resolved,
                CallbackDispatcher(
                    8,
                    enumsSupplier,
                    key
                ),
                0
            )
        )
    }
}

// Written from its caller: payment.checkout.TaskFactory case 4 (stores a backend geocoding answer in GeocodingSource's cache).
package zonemapping

import app.cache.KeyedCache
import app.geo.CacheKey
import app.numeric.RingBuffer
import app.phone2.GeocodingSource
import java.util.function.Function

/** Kind 4: puts the backend's address for the key into the source's 50-entry buffer and passes it on. */
class ZoneMapper(@JvmField val kind: Int, @JvmField val source: Any?, @JvmField val key: Any?) : Function<Any?, Any?> {
    override fun apply(value: Any?): Any? {
        if (value != null) {
            @Suppress("UNCHECKED_CAST")
            val store = ((source as GeocodingSource).support as RingBuffer).store as KeyedCache<Any?, Any?>
            store.put(key as CacheKey, value)
        }
        return value
    }
}

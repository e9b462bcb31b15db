/*
 * Fills misses in a cache bounded at 20 entries by asking the measurement manager. For a non-empty
 * key that has a stored config whose m() is non-zero, it applies the stored config again, or loads
 * it if that lookup comes back empty. It then copies the manager's cache entries while holding the
 * manager's lock and returns the copy's entry for the key. Every other key yields null.
 */
package app.ui.api

import android.text.TextUtils
import appcore.ScheduleHelper
import cache.BoundedCache
import cachemap.EntryMap
import com.google.android.gms.internal.measurement.Q0_2
import com.google.android.gms.internal.measurement.v_2
import checks.Checks
import java.util.LinkedHashMap

class MeasurementCache(val measurementManager: MeasurementManager) : BoundedCache(20) {
    /**
     * Refreshes the stored config for the key and returns its entry from a snapshot of the manager's cache.
     */
    override fun create(key: Any?): Any? {
        val name = key as String
        Checks.checkNotEmpty(name)
        val manager = this.measurementManager
        manager.ensureInitialized()
        Checks.checkNotEmpty(name)
        if (!TextUtils.isEmpty(name)) {
            val config = manager.configs.get(name)
            // A missing config, or one whose m() returns 0, skips the refresh and the lookup, so
            // the result is null.
            if (config != null && config.m() != 0) {
                if (manager.configs.containsKey(name) && manager.configs.get(name) != null) {
                    manager.applyConfig(name, manager.configs.get(name) as Q0_2)
                } else {
                    manager.loadConfig(name)
                }
                val cache = manager.cache
                // The copy is built while holding the cache's lock, so it reflects a single moment
                // of the entry map; only the key's entry is read from it.
                val snapshot = synchronized(cache.lock as ScheduleHelper) {
                    val entries = (cache.entries as EntryMap).map.entries
                    val size = entries.size
                    val map = LinkedHashMap<Any?, Any?>(size)
                    for (entry in cache.entries.map.entries) {
                        map.put(entry.key, entry.value)
                    }
                    map
                }
                return snapshot.get(name) as v_2?
            }
        }
        return null
    }
}

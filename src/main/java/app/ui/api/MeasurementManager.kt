package app.ui.api

import appcore.ScheduleHelper
import cachemap.EntryMap
import com.google.android.gms.internal.measurement.Q0_2
import com.google.android.gms.internal.measurement.v_2

/**
 * Keeps the measurement configs by app id and the cache of their prepared forms; loader fetches a
 * config that is not held yet (null when there is none).
 */
class MeasurementManager(private val loader: (String) -> Q0_2?) {

    /** Configs by app id, filled on first use. */
    val configs: MutableMap<String, Q0_2?> = HashMap()

    /** The prepared configs by app id; read and written under its lock. */
    val cache = Cache(ScheduleHelper(), EntryMap())

    private var initialized = false

    class Cache(@JvmField val lock: Any, @JvmField val entries: Any)

    @Synchronized
    fun ensureInitialized() {
        initialized = true
    }

    /** Prepares [config] and stores it in the cache under [name]. */
    fun applyConfig(name: String, config: Q0_2) {
        configs[name] = config
        synchronized(cache.lock) {
            (cache.entries as EntryMap).map[name] = v_2(name, config)
        }
    }

    /** Fetches the config of [name] and applies it; a name without a config is dropped from the cache. */
    fun loadConfig(name: String) {
        val config = loader(name)
        if (config != null) {
            applyConfig(name, config)
        } else {
            configs.remove(name)
            synchronized(cache.lock) {
                (cache.entries as EntryMap).map.remove(name)
            }
        }
    }
}

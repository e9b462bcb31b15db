/*
 * Serves as a second index-driven supplier for the same registry: get builds the platform object
 * for its fixed index, in most branches anew on every call. Index 1 is the exception, handing out
 * one process-wide RingtoneCache, and index 2 returns the registry's existing permission object.
 * Index 10 and any other unlisted index, negative ones included, build NightModeSettings, whose
 * constructor reapplies the saved theme each time. AppServiceFactory uses index 4 to give
 * UpdateChecker a ForegroundTracker supplier.
 */
package app.core3

import android.os.Looper
import app.persist.StorageHolder
import app.persist.StorageHolder as StorageBinding
import app.rxops.CallableAdapter
import app.catalog.InAppCatalog
import app.device.detection.NetworkMonitor
import app.flow.FlowUtils
import app.payment4.ComboWorker
import app.phone2.ForegroundTracker
import app.phone2.HttpTransport
import app.phone2.MainLooperHandler
import app.phone2.RingtoneCache
import app.rx.Observable2
import app.scheduling.CoreSyncScheduler
import app.storage.KeyValueStore
import app.websocket.ClientHolder
import fare.config.FareConfig
import java.util.function.Supplier
import net.garrobex.NetworkRequestExecutor
import net.garrobex.ReactiveRequestExecutor

class PlatformServiceFactory(
    val module: ServiceRegistry,
    val index: Int
) : Supplier<Any?> {

    override fun get(): Any? {
        return when (index) {
            // The scheduler comes from the module's lazyQ supplier cast to CoreSyncScheduler, the
            // same type that index 7 builds.
            0 -> {
                // Client holder: the web socket's connection pool, and the core sync scheduler its callbacks run on
                ClientHolder(module.registry.context).apply {
                    connectionPool = okhttp3.ConnectionPool()
                    scheduler = module.lazyQ.get() as CoreSyncScheduler
                }
            }
            
            1 -> {
                // Ringtone cache (singleton)
                if (RingtoneCache.instance == null) {
                    synchronized(RingtoneCache::class.java) {
                        if (RingtoneCache.instance == null) {
                            RingtoneCache.instance = RingtoneCache(module.registry.context)
                        }
                    }
                }
                RingtoneCache.instance
            }
            
            2 -> {
                // Permission requester
                module.registry.lazyPermissions.get() as PermissionRequester
            }
            
            3 -> {
                // Network monitor
                NetworkMonitor(module.registry.context)
            }
            
            4 -> {
                // Foreground activity tracker
                ForegroundTracker().apply {
                    foregroundActivityObservable = module.registry.foregroundActivityObservable as Observable2<*>
                }
            }
            
            5 -> {
                // In-app catalog source
                val inAppCatalog = InAppCatalog(15)
                FlowUtils.wrap(CallableAdapter(inAppCatalog, 1))
            }
            
            6 -> {
                // Reactive request executor
                ReactiveRequestExecutor(
                    NetworkRequestExecutor(
                        HttpTransport(module.registry.context)
                    )
                )
            }
            
            7 -> {
                // Core sync scheduler
                CoreSyncScheduler(
                    FareConfig.defaultConfig,
                    0
                )
            }
            
            8 -> {
                // Main thread handler
                MainLooperHandler(Looper.getMainLooper())
            }
            
            // Wraps the registry's lazyStorage value, not the module's lazyKeyValueStore that the
            // default branch uses.
            9 -> {
                // Storage binding
                StorageBinding(module.registry.lazyStorage.get() as KeyValueStore)
            }
            
            else -> {
                // Night mode settings (index 10 or default)
                NightModeSettings(
                    ComboWorker(module.registry.context),
                    module.lazyKeyValueStore.get() as KeyValueStore
                )
            }
        }
    }
}

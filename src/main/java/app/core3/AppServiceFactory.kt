/*
 * Builds one service or value per call to get, chosen by the index fixed at construction, so one
 * class can back many suppliers of a registry. Each call runs its branch again and returns a new
 * object, except the NoopAnalytics branch and index 18, which returns null. Dependencies come from
 * module.registry.context and from the module's lazy suppliers, whose results are cast to the
 * needed type; a supplier holding another type makes that cast throw ClassCastException. Any index
 * outside 0 to 28, negative ones included, yields a new PhoneFormatter.
 */
package app.core3



import app.session2.SessionStore
import avas.ride.taxi.maldives.passenger.R
import android.app.Application
import android.content.pm.PackageManager
import android.os.PowerManager
import android.os.SystemClock
import app.analytics.NoopAnalytics
import app.appcontext.ApplicationContextWrapper
import app.assets.RawAssetLoader
import app.cache4.AppPropertiesCache
import app.internal.AppComponents
import app.config.RemoteConfigSubscriber
import app.context.ContextHolder
import app.context2.ContextHolder as ContextHolder2
import app.contextcache.ContextCacheHolder
import app.device.detection.ContextHolder as DetectionContextHolder
import app.exemptions.ExemptionLabels
import app.exemptions.ExemptionTracker
import app.exemptions.ExemptionType
import text.MessageFormatter
import kh.ErrorHandler
import app.layouts.ActivityLayouts
import app.location2.LocationState
import app.payment4.TypedHolder
import app.phone2.AppLocaleProvider
import app.phone2.ApplicationHolder
import app.phone2.ConnectivityHelper
import app.phone2.ContextActivityHolder
import app.phone2.DeviceCapabilities
import app.phone2.GeocodingSource
import app.phone2.NearbyPlacesSource
import app.phone2.PermissionContracts
import app.phone2.PhoneBookAccess
import app.phone2.PhoneDialer
import input.PhoneFormatter
import app.rx.Observable2
import app.sms.PhoneNumberHelper
import app.storage.KeyValueStore
import app.sync.ConfigLoader
import app.sync.DeviceIdProvider
import app.sync.Throttler
import app.strings.TextFormatter
import app.update.UpdateChecker
import app.util4.StringUtils
import net.garrobex.RequestExecutor
import java.util.function.Supplier

class AppServiceFactory(
    val module: ServiceRegistry,
    val index: Int
) : Supplier<Any?> {

    /**
     * Callers receive Any? and must cast to the type their index builds; indexes 1, 11 and 22 give
     * strings and index 0 gives a Long.
     */
    override fun get(): Any? {
        return when (index) {
            // Reads the monotonic clock at the moment of the call, so every call gives a fresh
            // reading in milliseconds since boot rather than a value captured once.
            0 -> SystemClock.elapsedRealtime()
            
            1 -> {
                // App identifier from resources or package name
                var appId = module.registry.context
                    .resources
                    .getString(R.string.common_android_app_identifier)
                
                // The resource string may be blank or null, in which case the package name is used
                // instead.
                if (StringUtils.isBlankOrNull(appId)) {
                    appId = module.registry.context.packageName
                    // The prefix is 21 characters long, so substring(21) drops exactly it: a
                    // package made of that prefix plus "rider" gives "rider". Other package names
                    // pass through whole.
                    if (appId.startsWith("com.examplecorp.cabs.")) {
                        appId = appId.substring(21)
                    }
                }
                // Either way the id is handed to TextFormatter.prefixed together with "android.".
                TextFormatter.prefixed("android.", appId)
            }
            
            // Each argument comes from a module supplier, cast to its parameter type; only the
            // last cast allows null.
            2 -> {
                // Sync service
                ErrorLogManager(
                    module.lazyRequestExecutor.get() as RequestExecutor,
                    module.lazySessionStore.get() as ConnectionSource,
                    module.lazyKeyValueStore.get() as KeyValueStore,
                    module.lazyClientName.get() as String,
                    module.lazyClientId.get() as String,
                    module.lazyDeviceIdProvider.get() as app.console.ConsoleListener?
                )
            }
            
            3 -> {
                // Remote config subscriber
                RemoteConfigSubscriber(
                    TypedHolder(module.registry.context),
                    module.lazyTraceFactory.get() as TraceFactory
                )
            }
            
            4 -> {
                // Application context wrapper
                ContextCacheHolder(
                    ApplicationContextWrapper(module.registry.context.applicationContext)
                )
            }
            
            5 -> {
                // Raw asset loader
                RawAssetLoader(
                    AppComponents(module.registry.context, 0)
                )
            }
            
            // Location state takes the observer from the shared permission contracts, while index
            // 8 casts the same lazyPermissions value to PermissionRequester, so that one object
            // must pass both casts.
            6 -> {
                // Location state tracker
                LocationState(
                    module.registry.context,
                    (module.registry.lazyPermissions.get() as PermissionContracts).observer
                )
            }
            
            7 -> {
                // Geocoding source
                GeocodingSource(module.registry.context)
            }
            
            8 -> {
                // Nearby places source
                NearbyPlacesSource(
                    module.registry.context,
                    module.registry.lazyPermissions.get() as PermissionRequester
                )
            }
            
            9 -> {
                // Device capabilities
                DeviceCapabilities(module.registry.context)
            }
            
            10 -> {
                // Crash key reporter
                CrashKeyReporter(ErrorHandler(module.registry.context, 10))
            }
            
            11 -> {
                // App name
                val context = module.registry.context
                // labelRes is a resource id only when the manifest label names a string resource;
                // a literal label leaves it 0, and getString then throws
                // Resources.NotFoundException.
                context.getString(context.applicationInfo.labelRes)
            }
            
            12 -> {
                // Connectivity helper
                ConnectivityHelper(module.registry.context)
            }
            
            13 -> {
                // Context holder for app context
                ContextHolder(module.registry.context)
            }
            
            14 -> {
                // Analytics (no-op implementation)
                NoopAnalytics
            }
            
            15 -> {
                // Phone dialer/number helper
                PhoneNumberHelper(PhoneDialer(module.registry.context))
            }
            
            16 -> {
                // Phone book access
                PhoneBookAccess(module.registry.context)
            }
            
            17 -> {
                // Update checker
                val platformServices = PlatformServiceFactory(module, 4)
                // Passes a PlatformServiceFactory fixed to index 4 rather than a built object, so
                // UpdateChecker receives a supplier whose get builds a new ForegroundTracker each
                // time it is called.
                UpdateChecker(platformServices)
            }
            
            // Index 18 yields null, so a caller casting its result must accept a nullable type.
            18 -> null
            
            // The registry's foreground activity stream is cast unchecked to an RxJava Observable
            // of Activity; at runtime only the raw Observable type is checked, so elements of
            // another type would fail later, where they are used.
            19 -> {
                // Contact activity holder
                ContextActivityHolder(
                    module.registry.context,
                    module.registry.foregroundActivityObservable as io.reactivex.rxjava3.core.Observable<android.app.Activity>
                )
            }
            
            20 -> {
                // Exemption tracker for power save/auto-start
                val context = module.registry.context
                val tracker = ExemptionTracker()
                val labels = ExemptionLabels()
                // GET_PERMISSIONS fills requestedPermissions.
                val powerManager = context.getSystemService("power") as PowerManager
                val requestedPermissions = context.packageManager
                    .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
                    .requestedPermissions
                setOf(
                    labels,
                    ActivityLayouts.checkExemption(context, ExemptionType.POWER_SAVE),
                    ActivityLayouts.checkExemption(context, ExemptionType.AUTO_START)
                )
                tracker
            }
            
            21 -> {
                // Context holder (second instance)
                ContextHolder2(module.registry.context)
            }
            
            22 -> {
                // Navigation URL prefix for the configured host
                val mapsUrlTemplate = module.registry.context.getString(R.string.maps_url_template)
                if (mapsUrlTemplate.isNullOrEmpty()) {
                    ""
                } else {
                    MessageFormatter.concat(
                        "https://",
                        mapsUrlTemplate,
                        "/navigate?"
                    )
                }
            }
            
            23 -> {
                // Device detection context holder
                DetectionContextHolder(module.registry.context)
            }
            
            // The manager gets an ApplicationHolder for the application context; with a null
            // holder its initialize would fail at once and fail all pending requests.
            24 -> {
                // ReCaptcha manager
                ReCaptchaV3Manager(
                    module.lazyTraceFactory.get() as TraceFactory,
                    ApplicationHolder(
                        module.registry.context.applicationContext as Application,
                        0
                    )
                )
            }
            
            25 -> {
                // App locale provider
                AppLocaleProvider(module.registry.context)
            }
            
            // Shares the request executor, client name and client id suppliers with index 2.
            26 -> {
                // App config loader
                ConfigLoader(
                    module.lazyRequestExecutor.get() as RequestExecutor,
                    module.lazyClientName.get() as String,
                    module.lazyClientId.get() as String
                )
            }
            
            27 -> {
                // App properties cache
                AppPropertiesCache(module.lazyKeyValueStore.get() as KeyValueStore)
            }
            
            28 -> {
                // Throttler
                Throttler(1)
            }
            
            else -> PhoneFormatter()
        }
    }
}

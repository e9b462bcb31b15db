package di

import android.os.Looper
import app.base.ViewRef
import app.core3.AppServiceFactory
import app.core3.ServiceRegistry
import app.di.AppComponent
import app.document.Preferences
import app.flow3.DefaultRouteRepository
import app.heartbeat.MainScheduler
import app.holder.MultibindingHolder
import app.navigation2.Context2
import app.payment4.PageSyncer
import app.phone2.LocaleSource
import app.phone2.MainLooperHandler
import app.phone2.PreferencesStore
import app.ride2.RideSession
import app.scheduling.CoreSyncScheduler
import app.timing.TimeSyncer
import app.util4.ServerClock
import appmodule.ApplicationModule
import com.lanviren.taxi.passenger.application.PassengerApp
import crash.handler.PaymentMethodParser
import di.provider.Provider
import fare.config.FareConfig
import logging.CrashEventSender
import platform.PlatformComponents
import java.util.function.Supplier

/**
 * The platform part of the app component, which is the app's service registry: its root graph
 * (app.di.AppComponent) is built over the application of the platform components, and the crash
 * sender is made on first use.
 */
class PlatformGraph(@JvmField val platformComponents: PlatformComponents) :
    ServiceRegistry(rootComponent(platformComponents)) {
    private val sender by lazy { CrashEventSender() }

    @JvmField
    val crashEventSender: Supplier<Any> = Supplier { sender }

    companion object {
        /**
         * The application's root graph: the application module over the application (the main
         * handler, scheduler, preferences and documents as the registry's factories make them) and
         * the multibindings (no startup bindings; the navigation context over the app's screens'
         * cache and navigator). The boot clock (index 0) and the locale source (index 29) need no
         * component, so they come from a registry that has none yet.
         */
        private fun rootComponent(platform: PlatformComponents): AppComponent {
            val application = platform.application
            val early = ServiceRegistry(null)
            val mainHandler by lazy { MainLooperHandler(Looper.getMainLooper()) }
            val rideSession by lazy { RideSession() }
            val routes by lazy { DefaultRouteRepository() }
            val store = PreferencesStore(application)
            val preferences = Preferences(app.cache.PreferenceStore(store, app.prefs2.PreferenceCache(store)))
            lateinit var coreModule: app.core.CoreModule
            val module = ApplicationModule(
                application, null, Provider { mainHandler }, Provider { rideSession }, null, Provider { routes },
                null, null, null, CoreSyncScheduler(FareConfig.defaultConfig, 0), null,
                ServerClock(TimeSyncer(), early.serviceFactory), preferences, app.core3.DelegateHandler(),
                Provider { coreModule }
            )
            // The core module over the application module: its preferences, scheduler and services,
            // and the device's clipboard.
            coreModule = object : app.core.CoreModule(Supplier { app.phone2.ClipboardHelper(application) }) {
                override fun preferenceStore() = preferences.store
                override fun scheduler() = module.clientContext()
                override fun serviceBundle() = module.serviceBundle()
            }
            val navigation by lazy {
                val app = PassengerApp.fromContext(application)
                Context2(application, app.subComponent, app.appComponent.c as ViewRef)
            }
            val holder = MultibindingHolder(Provider { emptySet<Any>() }, Provider { navigation })
            return AppComponent(
                PaymentMethodParser(1), app.locale.LocalizedStrings(1), early.lazyH.get() as LocaleSource,
                module, PageSyncer(MainScheduler(2), null), holder
            )
        }
    }
}

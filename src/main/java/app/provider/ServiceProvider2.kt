/*
 * Works like ComponentProvider, except that its dependency is untyped and each branch casts it,
 * usually to another provider whose get result is cast again to the type the new object needs.
 * Indices 2, 10, 21 and 22 do not touch the dependency at all. The secondary constructor stores
 * its SourceProvider as the dependency, so that object must also be whatever type the chosen
 * branch casts it to. Indices 0 and 20 return the same thing, and every index not listed reaches
 * the PromoStore branch.
 */
package app.provider

import app.account.AccountSource
import app.accounts.AccountStore
import app.api2.PaymentType
import app.background.AdapterFactory
import app.background.BackgroundLoader
import app.background.CallbackAdapter
import app.backend.LimitClient
import app.billing.BillingDefaults
import app.billing.BillingLoader
import app.billing.BillingSource
import app.checks.ProvidedChecks
import app.scheduling.IoScheduler
import app.config3.ConfigProvider
import app.di.CoreComponent
import app.executor.ExecutorProvider
import app.executor.TaskExecutor
import app.handlers.AdapterHandler
import app.handlers.QueueHandler
import app.handlers.SlotHandler
import app.inject.Factory
import app.inject.LazyFactory
import app.inject.SourceProvider
import app.payload.LimitMapper
import app.mapping.SlotMapper
import app.payload.BackendService
import app.payload.HistoryMapper
import app.payload.StatusMapper
import app.payload.TypedMapper
import app.payment.threeds2.LambdaDispatcher
import app.payment4.HolderProvider
import app.payload.TicketMapper
import app.payment4.TypedHolder
import app.promo.PromoLoader
import app.promo.PromoStore
import app.rx.ClientContext
import app.registry.RegistryProvider
import app.sendqueue.SendHandler
import app.passenger.TradeSessionController
import app.services.SessionProvider
import app.accounts.SessionState
import app.settings.SettingsSource
import app.status.StatusSource
import app.ticket.TicketSource
import app.tracking.Tracker
import com.lanviren.taxi.map.tile.walking.provider.GelivableWalkingTileProvider
import java.util.LinkedHashMap
import java.util.HashSet

// The index selects which binding this factory creates from its dependency.
class ServiceProvider2(val dependency: Any, val index: Int) : Factory<Any>, di.provider.ProviderBinding {

    // The first argument is not used.
    constructor(ignored: Any?, source: SourceProvider, index: Int) : this(source, index)

    override fun get(): Any = when(index){
        0 -> (dependency as ModuleProvider).get() as CoreComponent
        // The RegistryProvider is not asked here; it is handed on wrapped by LazyFactory.of.
        1 -> LambdaDispatcher(LazyFactory.of(dependency as RegistryProvider), 1)
        // A new, empty map on every call, so no two callers share it.
        2 -> LinkedHashMap<Any, Any>()
        // The dependency is another ServiceProvider2 whose result must be a LimitMapper, as index
        // 7 builds.
        3 -> ((dependency as ServiceProvider2).get() as LimitMapper).let{ LimitClient( (it) ) }
        4 -> ((dependency as HolderProvider).get() as TicketMapper).let{ HistoryMapper( (it) ) }
        5 -> ((dependency as HolderProvider).get() as StatusSource).let{ StatusMapper( (it) ) }
        6 -> ((dependency as HolderProvider).get() as TypedHolder).let{ TypedMapper( (it) ) }
        7 -> ((dependency as HolderProvider).get() as TypedHolder).let{ LimitMapper( (it), 20 ) }
        8 -> ((dependency as ModuleProvider).get() as ClientContext).let{ TradeSessionController( (it) ) }
        9 -> ((dependency as ModuleProvider).get() as SettingsSource).let{ ConfigProvider( (it) ) }
        // Returns the same IoScheduler.INSTANCE object on every call.
        10 -> IoScheduler.INSTANCE.also { ProvidedChecks.checkNotNull(it) }
        11 -> ((dependency as ModuleProvider).get() as BackendService).let{ BackgroundLoader( (it) ) }
        12 -> (dependency as ExecutorProvider).get() as TaskExecutor
        13 -> ((dependency as ModuleProvider).get() as app.document.Preferences).let{ GelivableWalkingTileProvider( (it) ) }
        // Tracker takes nothing from the dependency, but the dependency must still be a
        // ServiceProvider2 because it is cast and asked first.
        14 -> (dependency as ServiceProvider2).get().let{ Tracker() }
        // Needs an inner ServiceProvider2 that yields a PromoLoader, as index 24 builds.
        15 -> AdapterFactory(0).let{ adapter -> AdapterHandler(adapter, (dependency as ServiceProvider2).get() as PromoLoader) }
        16 -> SlotMapper(4).let{ mapper -> SlotHandler(mapper, (dependency as HolderProvider).get() as BillingSource) }
        17 -> ((dependency as HolderProvider).get() as TicketSource).let{ source -> QueueHandler(source, CallbackAdapter(0)) }
        18 -> ((dependency as ModuleProvider).get() as AccountSource).let{ BillingLoader( (it) ) }
        // The ModuleProvider is asked here too, even though BillingDefaults(0) does not take its
        // result.
        19 -> (dependency as ModuleProvider).get().let{ BillingDefaults(0) }
        20 -> (dependency as ModuleProvider).get() as CoreComponent
        // The payment message registry the payment account mappers and the payment code screen read payloads with.
        21 -> app.messages.MessageRegistry2()
        // A new mutable set of 13 payment types on every call, so a caller changing it does not
        // affect other callers.
        22 -> HashSet( listOf( PaymentType.BY_COUPON, PaymentType.BY_CARD, PaymentType.BY_NATIVE_APPLE_PAY, PaymentType.BY_STRIPE_APPLE_PAY, PaymentType.BY_PIX, PaymentType.BY_GOPAY, PaymentType.BY_DANA_E_WALLET, PaymentType.BY_MTN, PaymentType.BY_MPESA, PaymentType.BY_ZAIN_CASH, PaymentType.BY_FAWRY, PaymentType.BY_RAHAL, PaymentType.BY_ORANGE_MONEY ) )
        23 -> ((dependency as SessionProvider).get() as SessionState).let{ SendHandler( (it), 2 ) }
        24 -> ((dependency as ModuleProvider).get() as AccountSource).let{ PromoLoader( (it) ) }
        else -> ((dependency as ModuleProvider).get() as AccountStore).let{ PromoStore( (it) ) }
    }
}

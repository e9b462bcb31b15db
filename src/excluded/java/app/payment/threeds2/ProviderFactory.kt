/*
 * Builds one of six kinds of object from four injected providers, chosen by an integer tag so one
 * class can serve several bindings. Each constructor stores the providers and the tag: the general
 * constructor takes the tag as an argument, and the others fix it at 1, 3 or 2. get() switches on
 * the tag, then resolves or unwraps the providers the way that branch expects. It casts the
 * results and constructs a new object on every call, so nothing is cached here. A provider of the
 * wrong kind only fails, with a ClassCastException, when get() runs.
 */
package app.payment.threeds2



import analytics.AnalyticsClient
import appmodule.AppModuleProvider
import appmodule.AppStateProvider
import app.cache.PreferenceStore
import app.time.TimeSource
import dependencies.ModuleHolder
import di.provider.InstanceProvider
import di.provider.LazyProviders
import di.provider.ProviderBinding
import di.provider.ScopedProvider
import googlepay.GooglePayConfig
import inject.Provider
import java.util.Locale
import keys.ApiKeys
import launcher.CardBrandFilter
import launcher.ConfirmationHandler
import launcher.GooglePayEnvironment
import app.core3.LocaleProvider
import network.NetworkClient
import orders.OrderManager
import app.notifications.OrderTracker
import pairing.PairingClient
import pairing.PairingListener
import repository.DataRepository
import ride.RideService
import scheduling.WorkScheduler
import app.session2.SessionStore
import app.settings.SettingsStore
import startup.StartupCoordinator
import state.AppState
import tracking.Tracker

/**
 * Provider shared by several bindings; [factoryType] selects which object [get] builds
 * from the four dependency providers.
 */
class ProviderFactory : ProviderBinding {
    /**
     * Chooses the branch of get(): 0 to 4 each pick one product, and every other value, negative
     * ones included, falls through to the pairing client branch.
     */
    @JvmField val factoryType: Int
    @JvmField val secondProvider: Provider
    @JvmField val firstProvider: Provider
    @JvmField val thirdProvider: Provider
    @JvmField val fourthProvider: Provider

    constructor(
        firstProvider: ScopedProvider,
        secondProvider: Provider,
        thirdProvider: ScopedProvider,
        fourthProvider: ProviderBinding,
        factoryType: Int
    ) {
        this.factoryType = factoryType
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
    }

    override fun get(): Any? {
        return when (factoryType) {
            0 -> {
                // Only the first provider is resolved with get(); the other three must be
                // InstanceProvider and are read through their stored instance, so any other
                // Provider kind here throws a ClassCastException.
                val handler = firstProvider.get() as ConfirmationHandler
                val enabled = (secondProvider as InstanceProvider).instance as Boolean
                val callback = (thirdProvider as InstanceProvider).instance as Function0<*>
                val tokens = (fourthProvider as InstanceProvider).instance as Set<*>
                ConfirmationStarter(handler, enabled, callback, tokens)
            }
            1 -> {
                val publishableKeyProvider = firstProvider.get() as Function0<*>
                val stripeAccountIdProvider = thirdProvider.get() as Function0<*>
                val googlePayConfig = fourthProvider.get() as GooglePayConfig
                val cardBrandFilter = (secondProvider as InstanceProvider).instance as CardBrandFilter
                // Both key functions are invoked on each get(), so the keys reflect their values
                // when the environment is built.
                val publishableKey = publishableKeyProvider.invoke() as String?
                val stripeAccountId = stripeAccountIdProvider.invoke() as String?
                val apiKeys = ApiKeys(publishableKey, stripeAccountId)
                // Compares the configured country with the Japanese locale's country code,
                // ignoring case: "jp" or "JP" gives true, "US" gives false.
                val isJapan = googlePayConfig.countryCode.equals(Locale.JAPAN.country, ignoreCase = true)
                GooglePayEnvironment(apiKeys, isJapan, cardBrandFilter)
            }
            2 -> {
                val sessionStore = secondProvider.get() as SessionStore
                val settingsStore = thirdProvider.get() as SettingsStore
                val analyticsClient = firstProvider.get() as AnalyticsClient
                val workScheduler = fourthProvider.get() as WorkScheduler
                DataRepository(sessionStore, settingsStore, analyticsClient, workScheduler)
            }
            3 -> {
                val appState = secondProvider.get() as AppState
                // The first provider is wrapped with LazyProviders.asLazy instead of being
                // resolved here; it must be a ScopedProvider or the cast fails.
                val lazyDependency = LazyProviders.asLazy(firstProvider as ScopedProvider)
                val localeProvider = thirdProvider.get() as LocaleProvider
                val timeSource = fourthProvider.get() as TimeSource
                StartupCoordinator(appState, lazyDependency, localeProvider, timeSource)
            }
            4 -> {
                val rideService = firstProvider.get() as RideService
                val networkClient = secondProvider.get() as NetworkClient
                val tracker = thirdProvider.get() as Tracker
                val cacheStore = fourthProvider.get() as CacheStore
                OrderManager(rideService, networkClient, tracker, cacheStore)
            }
            else -> {
                // Reached for any tag outside 0 to 4; the listener and tracker are assigned after
                // the PairingClient constructor has run.
                val sessionStore = firstProvider.get() as SessionStore
                val name = secondProvider.get() as String?
                val pairingClient = PairingClient(sessionStore, name)
                pairingClient.listener = thirdProvider.get() as PairingListener
                pairingClient.tracker = fourthProvider.get() as OrderTracker
                pairingClient
            }
        }
    }

    /**
     * Fixes the tag at 1. Arguments fill fields by name, not position: the second becomes
     * thirdProvider and the last becomes secondProvider, which branch 1 unwraps as the card brand
     * filter.
     */
    constructor(
        firstProvider: InstanceProvider,
        thirdProvider: InstanceProvider,
        fourthProvider: InstanceProvider,
        secondProvider: InstanceProvider
    ) {
        factoryType = 1
        this.firstProvider = firstProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        this.secondProvider = secondProvider
    }

    /**
     * Fixes the tag at 3; the first argument fills secondProvider, which branch 3 resolves to
     * AppState.
     */
    constructor(
        secondProvider: AppStateProvider,
        firstProvider: ScopedProvider,
        thirdProvider: AppModuleProvider,
        fourthProvider: providers.CachedProvider
    ) {
        factoryType = 3
        this.secondProvider = secondProvider
        this.firstProvider = firstProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
    }

    /**
     * Fixes the tag at 2; the second argument fills secondProvider, resolved to the SessionStore,
     * and the ScopedProvider fills firstProvider, resolved to the AnalyticsClient.
     */
    constructor(
        moduleHolder: ModuleHolder,
        secondProvider: Provider,
        thirdProvider: Provider,
        firstProvider: ScopedProvider,
        fourthProvider: Provider
    ) {
        factoryType = 2
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.firstProvider = firstProvider
        this.fourthProvider = fourthProvider
    }
}

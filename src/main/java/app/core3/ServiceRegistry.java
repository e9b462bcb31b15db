package app.core3;

import app.di.AppComponent;

import app.util4.MemoizedSupplier;

import app.util4.SoftMemoizedSupplier;

import app.presentation.order.DefaultValueFactory;

public class ServiceRegistry {
    public final AppComponent registry;
    /** The app's place and bottom-bar texts (PlaceStrings' own texts), as the polling refresh (TaskRunner kind 20) reads them. */
    public final java.util.function.Supplier<app.strings.PlaceStrings> placeStringsSource = () -> PLACE_STRINGS;
    private static final app.strings.PlaceStrings PLACE_STRINGS = new app.strings.DefaultPlaceStrings(11);

    /**
     * Each factory is built with this registry and an index that selects what it produces, so the
     * index must stay paired with its factory class. The same index under different factory
     * classes, such as 22 here and 22 below, names different services.
     */
    public final AppServiceFactory lazyB = new AppServiceFactory(this, 0);
    /**
     * MemoizedSupplier and SoftMemoizedSupplier are the two wrappers used for these services.
     * Changing a field's wrapper changes how its value is cached, but not what the factory builds.
     */
    public final MemoizedSupplier lazyC = new MemoizedSupplier(new AppServiceFactory(this, 1));
    public final MemoizedSupplier lazyD = new MemoizedSupplier(new AppServiceFactory(this, 11));
    public final MemoizedSupplier lazyE = new MemoizedSupplier(new AppServiceFactory(this, 22));
    public final MemoizedSupplier lazyF = new MemoizedSupplier(new DefaultValueFactory(this, 22));
    public final MemoizedSupplier lazyG = new MemoizedSupplier(new AppServiceFactory(this, 28));
    public final MemoizedSupplier lazyH = new MemoizedSupplier(new AppServiceFactory(this, 29));
    public final SoftMemoizedSupplier lazyI = new SoftMemoizedSupplier(new PlatformServiceFactory(this, 1));
    public final SoftMemoizedSupplier lazyJ = new SoftMemoizedSupplier(new PlatformServiceFactory(this, 2));
    public final SoftMemoizedSupplier lazyK = new SoftMemoizedSupplier(new PlatformServiceFactory(this, 3));
    public final SoftMemoizedSupplier lazyL = new SoftMemoizedSupplier(new AppServiceFactory(this, 9));
    public final SoftMemoizedSupplier lazyM = new SoftMemoizedSupplier(new AppServiceFactory(this, 20));
    public final SoftMemoizedSupplier lazyN = new SoftMemoizedSupplier(new PlatformServiceFactory(this, 0));
    public final SoftMemoizedSupplier lazyO = new SoftMemoizedSupplier(new PlatformServiceFactory(this, 5));
    public final SoftMemoizedSupplier lazyP = new SoftMemoizedSupplier(new PlatformServiceFactory(this, 6));
    public final SoftMemoizedSupplier lazyQ = new SoftMemoizedSupplier(new PlatformServiceFactory(this, 7));
    public final SoftMemoizedSupplier lazyR = new SoftMemoizedSupplier(new PlatformServiceFactory(this, 8));
    public final SoftMemoizedSupplier lazyS = new SoftMemoizedSupplier(new PlatformServiceFactory(this, 9));
    public final MemoizedSupplier lazyT = new MemoizedSupplier(new PlatformServiceFactory(this, 10));
    public final SoftMemoizedSupplier lazyU = new SoftMemoizedSupplier(new AppServiceFactory(this, 2));
    public final SoftMemoizedSupplier lazyV = new SoftMemoizedSupplier(new AppServiceFactory(this, 3));
    /**
     * ConnectionTracker reads this supplier as a TraceFactory. Its factory class and index must
     * keep producing that type, or the cast there fails.
     */
    public final SoftMemoizedSupplier lazyW = new SoftMemoizedSupplier(new DefaultValueFactory(this, 20));
    public final SoftMemoizedSupplier lazyX = new SoftMemoizedSupplier(new AppServiceFactory(this, 4));
    public final SoftMemoizedSupplier lazyY = new SoftMemoizedSupplier(new AppServiceFactory(this, 5));
    public final SoftMemoizedSupplier lazyZ = new SoftMemoizedSupplier(new AppServiceFactory(this, 6));
    public final SoftMemoizedSupplier lazyA = new SoftMemoizedSupplier(new AppServiceFactory(this, 7));
    public final SoftMemoizedSupplier lazyBB = new SoftMemoizedSupplier(new AppServiceFactory(this, 8));
    public final SoftMemoizedSupplier lazyCC = new SoftMemoizedSupplier(new DefaultValueFactory(this, 21));
    public final SoftMemoizedSupplier lazyDD = new SoftMemoizedSupplier(new AppServiceFactory(this, 10));
    public final SoftMemoizedSupplier lazyEE = new SoftMemoizedSupplier(new AppServiceFactory(this, 12));
    public final SoftMemoizedSupplier lazyFF = new SoftMemoizedSupplier(new AppServiceFactory(this, 13));
    public final SoftMemoizedSupplier lazyGG = new SoftMemoizedSupplier(new AppServiceFactory(this, 14));
    public final SoftMemoizedSupplier lazyHH = new SoftMemoizedSupplier(new AppServiceFactory(this, 15));
    public final SoftMemoizedSupplier lazyII = new SoftMemoizedSupplier(new AppServiceFactory(this, 16));
    public final SoftMemoizedSupplier lazyJJ = new SoftMemoizedSupplier(new AppServiceFactory(this, 17));
    public final MemoizedSupplier lazyK2 = new MemoizedSupplier(new AppServiceFactory(this, 18));
    public final SoftMemoizedSupplier lazyL2 = new SoftMemoizedSupplier(new AppServiceFactory(this, 19));
    public final MemoizedSupplier lazyM2 = new MemoizedSupplier(new AppServiceFactory(this, 21));
    public final MemoizedSupplier lazyN2 = new MemoizedSupplier(new AppServiceFactory(this, 23));
    public final MemoizedSupplier lazyO2 = new MemoizedSupplier(new AppServiceFactory(this, 24));
    public final SoftMemoizedSupplier lazyP2 = new SoftMemoizedSupplier(new AppServiceFactory(this, 25));
    public final SoftMemoizedSupplier lazyQ2 = new SoftMemoizedSupplier(new AppServiceFactory(this, 26));
    public final SoftMemoizedSupplier lazyR2 = new SoftMemoizedSupplier(new AppServiceFactory(this, 27));

    /**
     * The component is only stored here. Every factory above receives this registry and can reach
     * it through this field.
     */
    public ServiceRegistry(AppComponent registry) {
        this.registry = registry;
    }

    /** lazyS (the StorageHolder, a KeyValueStore; PlatformServiceFactory index 9), under the name the night mode settings, sync service and properties cache read it by. */
    public final SoftMemoizedSupplier lazyKeyValueStore = lazyS;
    /** lazyW (the TraceFactory), under the name the remote config subscriber and sync service read it by. */
    public final SoftMemoizedSupplier lazyTraceFactory = lazyW;
    /** lazyP (the reactive request executor), under the name the sync service reads it by. */
    public final SoftMemoizedSupplier lazyRequestExecutor = lazyP;
    /** The request executor, under the name the card authentication screen reads it by. */
    public final SoftMemoizedSupplier requestExecutorProvider = lazyP;
    /** The app's AES key store (a key made on first use), as the card authentication screen reads it. */
    public final MemoizedSupplier keyProvider = new MemoizedSupplier(app.crypto.AesKeyStore::generate);
    /** lazyD (the app's name), under the name the sync service and config loader read it by. */
    public final MemoizedSupplier lazyClientName = lazyD;
    /** The app's name (index 11), as the order screens read it. */
    public final MemoizedSupplier appName = lazyD;
    /** The in-app update checker (index 17), as the side menu reads it. */
    public final SoftMemoizedSupplier updateChecker = lazyJJ;
    /**
     * The update component (the store launcher and the update checks through updateChecker), as
     * the update notice's supplier reads it; made on first use.
     */
    public final MemoizedSupplier updateManagerProvider = new MemoizedSupplier(() -> new app.update.UpdateManager(
            () -> new app.phone2.StoreLauncher(new app.phone2.ForegroundActivityWaiter()), () -> updateChecker.get()));
    /** lazyC (the app identifier, e.g. "android.rider"), under the name the sync service and config loader read it by. */
    public final MemoizedSupplier lazyClientId = lazyC;
    /** lazyW (the TraceFactory), under the name the user-property plugin reads it by. */
    public final SoftMemoizedSupplier traceFactoryProvider = lazyW;
    /** lazyDD (the crash key reporter, AppServiceFactory index 10), under the name the user-property plugin reads it by. */
    public final SoftMemoizedSupplier crashKeyReporterProvider = lazyDD;
    /** lazyO2 (the ReCaptchaV3Manager, AppServiceFactory index 24), under the name the sign-in controllers read it by. */
    public final MemoizedSupplier recaptchaSupplier = lazyO2;
    /** lazyK2 (AppServiceFactory index 18, always null), under the name app.di.SwitchingProvider (selector 0) checks it by. */
    public final MemoizedSupplier flagProvider = lazyK2;
    /** lazyN2 (the detection ContextHolder, AppServiceFactory index 23), under the name app.di.SwitchingProvider (selector 3) reads it by. */
    public final MemoizedSupplier clockProvider = lazyN2;
    /** lazyE (the navigation link prefix, AppServiceFactory index 22), under the name app.di.SwitchingProvider (selector 1) reads it by: the wallet link builder's prefix. */
    public final MemoizedSupplier timeProvider = lazyE;
    /** lazyGG (the no-op analytics, AppServiceFactory index 14), under the name app.di.SwitchingProvider (selector 2) reads it by as the AsyncClient. */
    public final SoftMemoizedSupplier analyticsProvider = lazyGG;
    /** The push registration token as a single (the messaging token, read when subscribed), as the sign-in's push token step requests it. */
    public final MemoizedSupplier networkGateway = new MemoizedSupplier(() -> Sh.t_2.e(ServiceRegistry.this)
            .map((java.util.function.Function<Object, Object>) ignored -> new com.google.firebase.messaging.FirebaseMessaging(null, ServiceRegistry.this.registry.context).a()));
    /** lazyK (the NetworkMonitor, the error log manager's ConnectionSource), under the name the sync service reads it by. */
    public final SoftMemoizedSupplier lazySessionStore = lazyK;
    /** lazyK2 (AppServiceFactory index 18, always null: the error log manager's console listener), under the name the sync service reads it by. */
    public final MemoizedSupplier lazyDeviceIdProvider = lazyK2;
    /** lazyY (the RawAssetLoader, AppServiceFactory index 5), under the name the library throttle reads it by. */
    public final SoftMemoizedSupplier rawAssetLoaderProvider = lazyY;
    /** The analytics libraries' switch the library throttle turns each one on or off with. */
    public final MemoizedSupplier analyticsTrackerProvider = new MemoizedSupplier(() -> new analytics.AnalyticsTracker(new app.results.ResultBundle(ServiceRegistry.this.registry.context)));
    /** The crash sender's pause switch the library throttle sets. */
    public final MemoizedSupplier toggleControllerProvider = new MemoizedSupplier(toggles.ToggleController::new);
    /** lazyY (the RawAssetLoader), under the name the order sync lifecycle reads it by. */
    public final SoftMemoizedSupplier assetLoaderProvider = lazyY;
    /** lazyP (the reactive request executor), under the name the order sync lifecycle's endpoint manager reads it by. */
    public final SoftMemoizedSupplier apiServiceProvider = lazyP;
    /** lazyR2 (the AppPropertiesCache, AppServiceFactory index 27), under the name the app-properties trackers read it by. */
    public final SoftMemoizedSupplier propertiesCacheProvider = lazyR2;
    /** lazyC (the app identifier, "android." and the app's name), under the name the app-properties tracker reads it by. */
    public final MemoizedSupplier packageNameProvider = lazyC;
    /** lazyB (AppServiceFactory index 0, the elapsed-realtime clock), under the name the processor hands its server clock. */
    public final AppServiceFactory serviceFactory = lazyB;
    /** lazyI (the RingtoneCache, PlatformServiceFactory index 1), under the name the dependency provider reads it by. */
    public final SoftMemoizedSupplier ringtoneCacheProvider = lazyI;
    /** lazyO2 (the ReCaptchaV3Manager), under the name the dependency provider reads it by. */
    public final MemoizedSupplier reCaptchaManagerProvider = lazyO2;
    /** lazyO2 (the ReCaptchaV3Manager), under the name the user info screen's code presenter takes it by. */
    public final MemoizedSupplier localeManagerProvider = lazyO2;
    /** lazyFF (the app context's ContextHolder, AppServiceFactory index 13), under the name the dependency provider reads it by. */
    public final SoftMemoizedSupplier contextHolderProvider = lazyFF;
    /** lazyII (the phone book access, AppServiceFactory index 16), under the name the dependency provider reads it by. */
    public final SoftMemoizedSupplier addressBookProvider = lazyII;
    /** lazyS (the StorageHolder, a KeyValueStore), under the name the component supplier reads it by. */
    public final SoftMemoizedSupplier contactMapper = lazyS;
    /** The client service (made on first use), as the dependency provider (kind 0) reads it. */
    public final MemoizedSupplier clientServiceProvider = new MemoizedSupplier(app.client.ClientService::new);
    /** The booking messages (the analytics events channel over the app context), as the dependency provider (kind 2) reads them. */
    public final MemoizedSupplier bookingMessagesProvider = new MemoizedSupplier(() -> new app.phone2.AnalyticsTracker(ServiceRegistry.this.registry.context));
    /** The cached state (made on first use), as the dependency provider (kind 4) reads it. */
    public final MemoizedSupplier cachedStateProvider = new MemoizedSupplier(app.cache.CachedState::new);
    /** The contact cache (made on first use), as the dependency provider (kind 23) reads it. */
    public final MemoizedSupplier contactCacheProvider = new MemoizedSupplier(app.phone2.ContactCache::new);
    /** lazyM2 (the app.context2 ContextHolder, AppServiceFactory index 21), under the name the module factory (kind 19) reads it by. */
    public final MemoizedSupplier contextProvider = lazyM2;
}

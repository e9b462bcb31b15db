package app.di;

import app.background.CallbackAdapter;
import app.core3.Clock;
import payments.PaymentAccountRepository;
import app.flow3.ConfigWrapper;
import app.flow3.ContactRepository;
import app.flow3.CredentialRepository;
import app.flow3.MessageBinder;
import app.flow3.TransactionStore;
import app.flow3.PendingResults;
import app.flow3.ProfileCatalog;
import app.flow3.Provider2;
import app.flow3.ReceiptRepository;
import app.flow3.SessionBinder;
import app.flow3.LimitChecker;
import app.flow3.ThreadRepository;
import app.flow3.TokenRepository;
import app.holder.ResultPair;
import app.holder.MultibindingHolder;
import app.locale.LocalizedStrings;
import app.locale.PaymentComponentProvider;
import app.locale.RepoSet;
import app.locale2.DataSourceProvider;
import app.phone2.LocaleSource;
import app.locale2.MessageRouter;
import app.payment.threeds2.ThreeDsProvider;
import app.payment4.ComboWorker;
import app.payment4.PageSyncer;
import app.payment4.PhoneNumberResult;
import app.payment4.TopUpProcessor;
import app.payment4.TopUpService;
import app.payment4.TypedHolder;
import app.provider.ComponentProvider;
import app.provider.DependencyProvider;
import app.provider.ServiceProvider;
import app.provider.ServiceProvider2;
import app.tasks.SharedKeys;
import app.ui.drawable.ColorDrawStrategy;
import app.util4.ServerClock;
import app.wallet2.WalletLinkBuilder;
import appmodule.ApplicationModule;
import app.util6.JsonHelper;
import crash.handler.PaymentMethodParser;
import di.provider.ProviderSource;
import di.provider.ScopedProvider;
import events.EventFormatter;
import ledger.index.IndexSupport;
import providers.DerivedProvider;
import providers.IndexedProvider;
import results.ResultSource;
import settings.AppSettingsHolder;
import app.writer.MessageWriter;

import java.util.Set;

/**
 * Builds the provider graph once; factory methods then assemble objects from it.
 */
public final class AppComponent extends app.settings.SettingsModule implements CoreComponent, paymentdi.PaymentComponent {
    public final ApplicationModule appConfig;
    public final PageSyncer repositoryFactory;
    public final MultibindingHolder storage;
    /** The same holder, under the name the top-up screen asks it for the payment flow by (navigation.paymentFlow()). */
    public MultibindingHolder navigation;
    /** The same holder, under the name the main menu asks it for the navigation context by (navigationModule.navigator()). */
    public MultibindingHolder navigationModule;
    /**
     * The service notification links open through, and the host the app's own links start with
     * (the first API host), as the notification screen builds its link resolver from them.
     */
    public final java.util.function.Supplier<app.prefs.LinkService> linkServiceProvider = () -> new app.prefs.LinkService() {
    };
    public final java.util.function.Supplier<String> hostProvider = () -> app.config4.ApiHosts.hosts[0];

    public final ServiceProvider contextProvider;
    public final ProviderSource httpClient;
    public final di.provider.Provider retrofit;
    public final di.provider.Provider apiProvider;
    public final ServiceProvider preferences;
    public final ServiceProvider executorProvider;
    public final ProviderSource authProvider;
    public final di.provider.Provider dataComponent;
    public final ProviderSource repository;
    public final ProviderSource userMapper;
    public final ProviderSource feedMapper;
    public final ProviderSource profileMapper;
    public final ProviderSource settingsMapper;
    public final ProviderSource accountMapper;
    public final ProviderSource ticketMapper;
    public final ProviderSource contactMapper;
    public final ProviderSource deviceMapper;
    public final PaymentComponentProvider sessionComponent;
    public final ProviderSource sessionRepository;
    public final di.provider.Provider sessionDependency;
    public final ProviderSource tokenStore;
    public final ProviderSource pushSubscriber;
    public final ProviderSource analyticsTracker;
    public final ProviderSource authHandler;
    public final ProviderSource loginHandler;
    public final ProviderSource flagProvider;
    public final ProviderSource timeProvider;
    public final ProviderSource stringsHolder;
    public final ProviderSource languageHolder;
    public final ProviderSource notifier;
    public final ProviderSource sessionGate;
    public final ProviderSource clockSource;
    public final ProviderSource applePayRepository;
    public final ProviderSource pixRepository;
    public final ProviderSource mobileMoneyRepository;
    public final ProviderSource goPayRepository;
    public final ProviderSource danaRepository;
    public final ProviderSource zainCashRepository;
    public final ProviderSource fawryRepository;
    public final ProviderSource rahalRepository;
    /** The application context: the root of the application's scope. */
    public final android.content.Context context;
    /** The app module's main-thread handler provider, as the onboarding screen reads it. */
    public final di.provider.Provider mainHandler;
    /** The key-value store over the app's preferences, under the name the platform factories read it by. */
    public final app.util4.SoftMemoizedSupplier lazyStorage;
    /** The permission requester (PermissionContracts over lazyStorage), under the name the platform factories read it by. */
    public final app.util4.SoftMemoizedSupplier lazyPermissions;
    /** The activity in the foreground: each resumed activity of the application is emitted here. */
    public final app.subjects.BehaviorSubject foregroundActivityObservable = app.subjects.BehaviorSubject.create();
    /** The screens' context (an app.pairs.ServiceBundle); the processor sets it once the session is built. */
    public java.util.function.Supplier screenContextProvider;

    // What the main screen (app.checkout3.MainScreen.initialize) takes from the component.
    /** The core services over the app's preferences. */
    public final app.core.store.CoreComponent core = new app.core.store.CoreComponent(this::keyValueStore);

    /** The screens' context (screenContextProvider's service bundle). */
    @Override
    public final app.context.ScreenContext screenContext() {
        return (app.pairs.ServiceBundle) screenContextProvider.get();
    }

    /** The app's preferences over the core's preference storage. */
    @Override
    public final app.document.Preferences preferences() {
        return new app.document.Preferences(core.preferences().backend);
    }

    /** The key-value store over the app's preferences (lazyStorage's value). */
    private Object keyValueStore() {
        return lazyStorage.get();
    }

    public final app.map.MapRenderer mapRenderer = new app.map.MapRenderer();
    public final di.provider.Provider mapRendererProvider = () -> mapRenderer;
    public final app.cards.di.CardsComponent cardsComponent = new app.cards.di.CardsComponent(this::createDeviceGate);
    public final app.account.SessionStore sessionStore = new app.account.SessionStore();
    public final di.provider.Provider sessionStoreProvider = () -> sessionStore;
    public final app.features.FeatureRegistry featureRegistry = new app.features.FeatureRegistry(new app.verticals.prefs.VerticalPreferences());
    public final app.features.RideFeature rideFeature = new app.features.RideFeature(() -> profileRepository());
    public final app.features.DeliveryFeature deliveryFeature = new app.features.DeliveryFeature();
    /** The API client the main screen's vertical API and banner loader use; set with the API (null before). */
    public app.core3.ApiClient apiClient;
    public final di.provider.Provider apiClientProvider = () -> apiClient;
    public final app.navigation.flows.FlowsComponent flowsComponent = new app.navigation.flows.FlowsComponent();
    public final app.config.RemoteSettings remoteSettings = new app.config.RemoteSettings();
    public final di.provider.Provider remoteSettingsProvider = () -> remoteSettings;
    public final app.account.ProfileStream profileStream = new app.account.ProfileStream();
    public final di.provider.Provider profileStreamProvider = () -> profileStream;
    /** The user's region for the support e-mail (SupportScreen reads it). */
    public final app.flow3.ProfileLoader profileLoaderInstance = new app.flow3.ProfileLoader();
    public final di.provider.Provider profileLoader = () -> profileLoaderInstance;
    public final app.rides.RideHistory rideHistory = new app.rides.RideHistory();
    public final di.provider.Provider rideHistoryProvider = () -> rideHistory;
    public final app.location.LocationService locationService = new app.location.LocationService();
    public final app.tasks2.NavigationProcessor layerSource = new app.tasks2.NavigationProcessor(new app.document.ValueHolder(null));
    public final di.provider.Provider layerSourceProvider = () -> layerSource;
    /** The home's recent places, over the place history of the locale component's saved places (set by that component). */
    public app.banners.BannerRepository bannerRepository;

    public app.banners.BannerRepository bannerRepository() {
        return bannerRepository;
    }

    public app.features.RideFeature rideFeature() {
        return rideFeature;
    }

    public app.features.DeliveryFeature deliveryFeature() {
        return deliveryFeature;
    }

    /** The promo features (kept by the feature registry). */
    public app.features.FeatureRegistry promoFeatures() {
        return featureRegistry;
    }

    // What the map waypoint screen (app.checkout3.WaypointPresenter2.bindViewModel) takes from the component.
    /** The session's location settings access (its location controller, the auth component's); the processor sets it. */
    public app.document.ConfigAccess locationController;
    /** The pickup region lookup (an app.weather.ForecastRepository); set where the component is wired. */
    public di.provider.Provider forecastProvider;

    /** The session's location settings access, under the name the waypoint screen reads it by. */
    public app.document.ConfigAccess geoSearch() {
        return locationController;
    }

    /** The address at a map point (the core component's resolver). */
    public app.geo.AddressResolver addressResolver() {
        return core.addressResolver();
    }

    /** The pickup coverage check: a region lookup over the forecast repository (checkLocation). */
    public app.payment4.ComboWorker availabilityChecker() {
        return new app.payment4.ComboWorker(app.payment4.ComboWorker.KIND_REGION, forecastProvider.get(), null);
    }

    /** The processor that built this component (UserInfoPresenter reads it); the processor sets it. */
    public di.provider.ProviderSource processorProvider;

    /** The user preferences' service holder source (UserInfoPresenter reads userPrefs.serviceHolder()). */
    public final AppComponent userPrefs = this;

    /** A new holder of the message router the retrofit provider serves (as ModuleServiceProvider builds it). */
    public app.locale.ServiceHolder serviceHolder() {
        return new app.locale.ServiceHolder((app.locale2.MessageRouter) retrofit.get());
    }

    public app.location.LocationService locationService() {
        return locationService;
    }

    /**
     * The form Processor builds (its first-commit app component): the auth component and the quote
     * cache stand where the application module and the bindings go: the module is its service
     * registry's application module with the processor as root (the switching provider reads the
     * processor from it), the bindings are the registry's, and the locale source is the registry's
     * (the texts' source only names the language).
     */
    public AppComponent(PaymentMethodParser parser, LocalizedStrings strings, app.locale2.LocalizedStrings localeStrings,
                        app.auth.AuthComponent auth, PageSyncer syncer, app.quotes.QuoteCache quotes) {
        this(parser, strings, (LocaleSource) auth.processor.appComponent.lazyH.get(),
                new ApplicationModule(auth.processor, auth.processor.appComponent.registry.appConfig), syncer,
                auth.processor.appComponent.registry.storage);
        core.documentManagerProvider = auth.documentManagerProvider::get;
        core.documentCatalogProvider = auth.documentCatalogProvider::get;
        core.stateTrackerProvider = auth.stateTrackerProvider::get;
    }

    public
    AppComponent(PaymentMethodParser parser, LocalizedStrings strings, LocaleSource localeSource, ApplicationModule module, PageSyncer syncer, MultibindingHolder holder) {
        this.appConfig = module;
        this.mainHandler = module.mainHandlerProvider;
        this.repositoryFactory = syncer;
        this.storage = holder;
        this.navigation = holder;
        this.navigationModule = holder;
        this.context = module.appContext();
        final android.content.Context appContext = this.context;
        this.lazyStorage = new app.util4.SoftMemoizedSupplier(() -> new app.phone2.PreferencesStore(appContext));
        this.lazyPermissions = new app.util4.SoftMemoizedSupplier(new app.phone2.ProviderSupplier(
                new ProviderFactory(appContext, this.lazyStorage, foregroundActivityObservable.map(java.util.Optional::of)), 1));
        if (this.context instanceof android.app.Application) {
            ((android.app.Application) this.context).registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(android.app.Activity activity, android.os.Bundle state) { }
                @Override public void onActivityStarted(android.app.Activity activity) { }
                @Override public void onActivityResumed(android.app.Activity activity) { foregroundActivityObservable.onNext(activity); }
                @Override public void onActivityPaused(android.app.Activity activity) { }
                @Override public void onActivityStopped(android.app.Activity activity) { }
                @Override public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle state) { }
                @Override public void onActivityDestroyed(android.app.Activity activity) { }
            });
        }
        // The numeric argument picks which binding the provider serves; same class, different
        // number means a different binding.
        this.contextProvider = new ServiceProvider(this.appConfig, 15);
        this.httpClient = ScopedProvider.ensureScoped(new SwitchingProvider(parser, this.contextProvider, 4));
        // Two nested scoped providers, the inner one wrapping httpClient, so both share one cached
        // instance.
        this.retrofit = ScopedProvider.ensureScoped(new ComponentProvider(parser, ScopedProvider.ensureScoped(new ComponentProvider(parser, this.httpClient, 29)), 28));
        // The account events over the message router (the pending results, authProvider, follow them).
        this.apiProvider = () -> new app.locale.AccountEvents((MessageRouter) this.retrofit.get());
        this.preferences = new ServiceProvider(this.appConfig, 21);
        // Kept local: only authProvider reads it, but scoping still caches its value.
        ProviderSource preferenceStore = ScopedProvider.ensureScoped(new ServiceProvider2(this.preferences, 13));
        this.executorProvider = new ServiceProvider(this.appConfig, 16);
        this.authProvider = ScopedProvider.ensureScoped(new ThreeDsProvider(this.apiProvider, preferenceStore, this.executorProvider, new DataSourceProvider(syncer, 1)));
        this.dataComponent = ScopedProvider.ensureScoped(new ServiceProvider2(parser, 21));
        // One indexed view of dataComponent for each binding that repository needs.
        ComponentProvider dataProvider13 = new ComponentProvider(this.dataComponent, 13);
        ComponentProvider dataProvider17 = new ComponentProvider(this.dataComponent, 17);
        ComponentProvider dataProvider18 = new ComponentProvider(this.dataComponent, 18);
        ComponentProvider dataProvider11 = new ComponentProvider(this.dataComponent, 11);
        ComponentProvider dataProvider12 = new ComponentProvider(this.dataComponent, 12);
        ComponentProvider dataProvider20 = new ComponentProvider(this.dataComponent, 20);
        ComponentProvider dataProvider15 = new ComponentProvider(this.dataComponent, 15);
        ComponentProvider dataProvider22 = new ComponentProvider(this.dataComponent, 22);
        ComponentProvider dataProvider16 = new ComponentProvider(this.dataComponent, 16);
        ComponentProvider dataProvider14 = new ComponentProvider(this.dataComponent, 14);
        ComponentProvider dataProvider21 = new ComponentProvider(this.dataComponent, 21);
        ComponentProvider dataProvider19 = new ComponentProvider(this.dataComponent, 19);
        // The trailing 0 selects this variant; sessionComponent below passes 1.
        this.repository = ScopedProvider.ensureScoped(new PaymentComponentProvider(
                this.retrofit, dataProvider13, dataProvider17, dataProvider18,
                dataProvider11, dataProvider12, dataProvider20,
                dataProvider15, dataProvider22,
                dataProvider16, dataProvider14,
                dataProvider21, dataProvider19,
                0
                )
        );
        // scopedKey is reused: each reassignment feeds only the next mapper built.
        di.provider.Provider scopedKey = ScopedProvider.ensureScoped(SharedKeys.ACTION_20);
        this.userMapper = ScopedProvider.ensureScoped(serviceFactory(this.repository, scopedKey, this.executorProvider, 5));
        scopedKey = ScopedProvider.ensureScoped(SharedKeys.ACTION_23);
        this.feedMapper = ScopedProvider.ensureScoped(new DerivedProvider(this.repository, scopedKey, this.executorProvider, 8));
        scopedKey = ScopedProvider.ensureScoped(SharedKeys.ACTION_21);
        this.profileMapper = ScopedProvider.ensureScoped(new DerivedProvider(this.repository, scopedKey, this.executorProvider, 6));
        scopedKey = ScopedProvider.ensureScoped(SharedKeys.ACTION_18);
        this.settingsMapper = ScopedProvider.ensureScoped(serviceFactory(this.repository, scopedKey, this.executorProvider, 3));
        scopedKey = ScopedProvider.ensureScoped(SharedKeys.ACTION_15);
        this.accountMapper = ScopedProvider.ensureScoped(serviceFactory(this.repository, scopedKey, this.executorProvider, 1));
        scopedKey = ScopedProvider.ensureScoped(SharedKeys.ACTION_26);
        this.ticketMapper = ScopedProvider.ensureScoped(serviceFactory(this.repository, scopedKey, this.executorProvider, 12));
        scopedKey = ScopedProvider.ensureScoped(SharedKeys.ACTION_19);
        this.contactMapper = ScopedProvider.ensureScoped(new DerivedProvider(this.repository, scopedKey, this.executorProvider, 4));
        scopedKey = ScopedProvider.ensureScoped(SharedKeys.ACTION_24);
        this.deviceMapper = ScopedProvider.ensureScoped(new DerivedProvider(this.repository, scopedKey, this.executorProvider, 9));
        // The session bundle's message registry, and one provider-specific view factory over it per kind.
        app.messages.MessageRegistry2 sessionRegistry = new app.messages.MessageRegistry2();
        app.di.ProviderHolder sessionProvider6 = new app.di.ProviderHolder(new app.factory.ProviderFactory(sessionRegistry, 6));
        app.di.ProviderHolder sessionProvider10 = new app.di.ProviderHolder(new app.factory.ProviderFactory(sessionRegistry, 10));
        app.di.ProviderHolder sessionProvider13 = new app.di.ProviderHolder(new app.factory.ProviderFactory(sessionRegistry, 13));
        app.di.ProviderHolder sessionProvider9 = new app.di.ProviderHolder(new app.factory.ProviderFactory(sessionRegistry, 9));
        app.di.ProviderHolder sessionProvider7 = new app.di.ProviderHolder(new app.factory.ProviderFactory(sessionRegistry, 7));
        app.di.ProviderHolder sessionProvider15 = new app.di.ProviderHolder(new app.factory.ProviderFactory(sessionRegistry, 15));
        app.di.ProviderHolder sessionProvider11 = new app.di.ProviderHolder(new app.factory.ProviderFactory(sessionRegistry, 11));
        app.di.ProviderHolder sessionProvider5 = new app.di.ProviderHolder(new app.factory.ProviderFactory(sessionRegistry, 5));
        app.di.ProviderHolder sessionProvider8 = new app.di.ProviderHolder(new app.factory.ProviderFactory(sessionRegistry, 8));
        app.di.ProviderHolder sessionProvider14 = new app.di.ProviderHolder(new app.factory.ProviderFactory(sessionRegistry, 14));
        app.di.ProviderHolder sessionProvider12 = new app.di.ProviderHolder(new app.factory.ProviderFactory(sessionRegistry, 12));
        // Not scoped, so each get can build anew; sessionRepository scopes what it derives.
        this.sessionComponent = new PaymentComponentProvider(
                this.retrofit, () -> sessionRegistry, sessionProvider6, sessionProvider10, sessionProvider13, sessionProvider9,
                sessionProvider7, sessionProvider15, sessionProvider11, sessionProvider5, sessionProvider8, sessionProvider14,
                sessionProvider12, 1);
        scopedKey = ScopedProvider.ensureScoped(SharedKeys.ACTION_25);
        this.sessionRepository = ScopedProvider.ensureScoped(serviceFactory(this.sessionComponent, scopedKey, this.executorProvider, 11));
        // The usage state over the message router (the first thing the session binder, kind 10, reads).
        this.sessionDependency = () -> new app.locale.UsageState((MessageRouter) this.retrofit.get());
        scopedKey = ScopedProvider.ensureScoped(IndexSupport.scheduler);
        this.tokenStore = ScopedProvider.ensureScoped(serviceFactory(this.sessionDependency, scopedKey, this.executorProvider, 10));
        scopedKey = ScopedProvider.ensureScoped(SharedKeys.ACTION_16);
        // The message pipelines (the module's router, kind 14), as the message binder reads them.
        ServiceProvider pushSource = new ServiceProvider(this.appConfig, 14);
        this.pushSubscriber = ScopedProvider.ensureScoped(new app.weather.ComponentProvider(scopedKey, pushSource, this.executorProvider, 2));
        this.analyticsTracker = ScopedProvider.ensureScoped(new ComponentProvider(ScopedProvider.ensureScoped(new SwitchingProvider(parser, this.contextProvider, 2)), 8));
        this.authHandler = ScopedProvider.ensureScoped(SharedKeys.ACTION_22);
        scopedKey = ScopedProvider.ensureScoped(new IndexedProvider(this.retrofit, 17));
        this.loginHandler = ScopedProvider.ensureScoped(new DerivedProvider(this.authHandler, scopedKey, this.executorProvider, 7));
        this.flagProvider = ScopedProvider.ensureScoped(new SwitchingProvider(parser, this.contextProvider, 0));
        this.timeProvider = ScopedProvider.ensureScoped(new SwitchingProvider(parser, this.contextProvider, 1));
        this.stringsHolder = ScopedProvider.ensureScoped(SharedKeys.ACTION_17);
        this.languageHolder = ScopedProvider.ensureScoped(serviceFactory(this.repository, this.stringsHolder, this.executorProvider, 2));
        scopedKey = ScopedProvider.ensureScoped(new DependencyProvider(this.preferences, 28));
        ServiceProvider moduleSource = new ServiceProvider(this.appConfig, 17);
        this.notifier = ScopedProvider.ensureScoped(new app.weather.ComponentProvider(scopedKey, new ServiceProvider2(moduleSource, 18), new ServiceProvider(this.appConfig, 19), 3));
        moduleSource = new ServiceProvider(this.appConfig, 20);
        // Result is discarded; the call builds the scoped wrapper, but it is not kept in any
        // field.
        ScopedProvider.ensureScoped(new ServiceProvider2(new ServiceProvider2(moduleSource, 19), 14));
        moduleSource = new ServiceProvider(this.appConfig, 18);
        this.sessionGate = ScopedProvider.ensureScoped(new ThreeDsProvider(moduleSource,
                this.timeProvider, new IndexedProvider(this.preferences, 21), new IndexedProvider(this.preferences, 22), 5));
        // The selector numbers 0 to 3 match the cases in SwitchingProvider.get.
        this.clockSource = ScopedProvider.ensureScoped(new SwitchingProvider(parser, this.contextProvider, 3));
        // The payment repositories under the names the top-up screen reads them by; each is the
        // mapper createDataGraph hands the matching use case.
        this.applePayRepository = this.accountMapper;
        this.pixRepository = this.feedMapper;
        this.mobileMoneyRepository = this.userMapper;
        this.goPayRepository = this.profileMapper;
        this.danaRepository = this.settingsMapper;
        this.zainCashRepository = this.ticketMapper;
        this.fawryRepository = this.contactMapper;
        this.rahalRepository = this.deviceMapper;
    }

    /**
     * Pulls storage entries and several bindings, then builds a PageSyncer from them.
     */
    public final PageSyncer
    createSession() {
        Set entries = (Set) ((ProviderSource) this.storage.setProvider).get();
        // Fails early if the set provider gave null.
        JsonHelper.checkFromComponent(entries);
        MessageBinder binder = (MessageBinder) this.pushSubscriber.get();
        ProfileCatalog catalog = (ProfileCatalog) this.sessionRepository.get();
        ComboWorker worker = this.repositoryFactory.buildComponent();
        // only a null binding is valid here
        if (this.flagProvider.get() != null) {
            throw new ClassCastException();
        }
        CredentialRepository credentials = (CredentialRepository) this.accountMapper.get();
        return new PageSyncer(entries, binder, catalog, worker, credentials);
    }

    public final PhoneNumberResult
    createSyncEngine() {
        MessageRouter router = (MessageRouter) this.retrofit.get();
        RepoSet set = new RepoSet(router);
        EventFormatter formatter = new EventFormatter(set, 17);
        AppSettingsHolder settings = (AppSettingsHolder) ((ProviderSource) this.repositoryFactory.option).get();
        JsonHelper.checkFromComponent(settings);
        return new PhoneNumberResult(formatter, settings);
    }

    public final PageSyncer
    createSessionWithDefaults() {
        PhoneNumberResult engine = this.createSyncEngine();
        ColorDrawStrategy strategy = new ColorDrawStrategy(5);
        app.locale.PaymentComponent results = (app.locale.PaymentComponent) this.repository.get();
        CallbackAdapter adapter = new CallbackAdapter(results, 19);
        AppSettingsHolder settings = (AppSettingsHolder) ((ProviderSource) this.repositoryFactory.option).get();
        JsonHelper.checkFromComponent(settings);
        return new PageSyncer(engine, strategy, adapter, settings);
    }

    public final ResultPair
    createTaskRunner() {
        PendingResults pending = (PendingResults) this.authProvider.get();
        ServerClock clock = this.appConfig.serverClock();
        JsonHelper.checkFromComponent(clock);
        return new ResultPair(9, pending, clock);
    }

    public final ComboWorker
    createLoginFlow() {
        return new ComboWorker((ThreadRepository)this.languageHolder.get());
    }

    public final CallbackAdapter
    createAuthInterceptor() {
        return new CallbackAdapter((ThreadRepository)this.languageHolder.get(), 26);
    }

    /** The adapter over the card repository (createAuthInterceptor), under the name the wallet top-up screen keeps it by. */
    public final CallbackAdapter createCouponFlow() {
        return createAuthInterceptor();
    }

    /** The saved cards' adapter (createAuthInterceptor), under the name the checkout screen labels its cards by. */
    public final CallbackAdapter getCardMasker() {
        return createAuthInterceptor();
    }

    /** The sync engine (createSyncEngine), under the name the checkout screen loads its card keys with. */
    public final PhoneNumberResult getPhoneNumberResult() {
        return createSyncEngine();
    }

    /**
     * The saved cards (the adapter over the card repository, createAuthInterceptor), under the name the sign-up screen loads them by.
     * The Pix repository starts with them, as the card repository does, so it keeps the Pix accounts a login's accounts update gives.
     */
    public final CallbackAdapter loadCards() {
        this.pixRepository.get();
        return createAuthInterceptor();
    }

    public final TypedHolder
    createDeviceGate() {
        return new TypedHolder((ConfigWrapper)this.loginHandler.get(), 2);
    }

    public final TopUpService
    createRequestState() {
        ProfileCatalog catalog = (ProfileCatalog)this.sessionRepository.get();
        ComboWorker worker = this.repositoryFactory.buildComponent();
        SessionBinder sessionBinder = (SessionBinder)this.tokenStore.get();
        CredentialRepository credentials = (CredentialRepository)this.accountMapper.get();
        PaymentAccountRepository accounts = (PaymentAccountRepository)this.feedMapper.get();
        PhoneNumberResult engine = this.createSyncEngine();
        ColorDrawStrategy strategy = new ColorDrawStrategy(5);
        // only a null binding is valid here
        if (this.flagProvider.get() != null) {
            throw new ClassCastException();
        }
        ReceiptRepository receipts = (ReceiptRepository)this.profileMapper.get();
        TokenRepository tokens = (TokenRepository)this.settingsMapper.get();
        Provider2 users = (Provider2)this.userMapper.get();
        ContactRepository contacts = (ContactRepository)this.ticketMapper.get();
        TransactionStore messages = (TransactionStore)this.contactMapper.get();
        LimitChecker settings = (LimitChecker)this.deviceMapper.get();
        WalletLinkBuilder walletLinks = (WalletLinkBuilder)this.sessionGate.get();
        // The core module must be non-null before the service is built.
        Clock core = (Clock)this.appConfig.coreModuleProvider.get();
        JsonHelper.checkFromComponent(core);
        return
        new TopUpService(catalog, worker, sessionBinder, credentials, accounts, engine, strategy, receipts, tokens, users, contacts, messages, settings, walletLinks, core);
    }

    public final TopUpProcessor
    createDataGraph() {
        Set entries = (Set) ((ProviderSource) this.storage.setProvider).get();
        JsonHelper.checkFromComponent(entries);
        return new TopUpProcessor(entries,
                this.createSession(),
                this.createRequestState(),
                this.repositoryFactory.buildComponent(),
                new TypedHolder((CredentialRepository)this.accountMapper.get(), 0),
                new CallbackAdapter((PaymentAccountRepository) this.feedMapper.get(), 28),
                new MessageWriter((ReceiptRepository) this.profileMapper.get()),
                new MessageWriter((TokenRepository) this.settingsMapper.get()),
                new CallbackAdapter((Provider2) this.userMapper.get(), 27),
                new TypedHolder((ContactRepository) this.ticketMapper.get(), 3),
                new TypedHolder((TransactionStore) this.contactMapper.get(), 1),
                new MessageWriter((LimitChecker) this.deviceMapper.get()));
    }

    /** The card threads worker (createLoginFlow: a ComboWorker over the thread repository), under the name the cards screen calls. */
    public final ComboWorker createComboWorker() {
        return createLoginFlow();
    }

    /** The phone number helper over the app context's dialer, as the service factory makes it (index 15). */
    public final app.sms.PhoneNumberHelper phoneNumberHelper() {
        return new app.sms.PhoneNumberHelper(new app.phone2.PhoneDialer(context));
    }

    /** The app module's services as one bundle (its serviceBundle), which the screens' view models are made with. */
    public final app.pairs.ServiceBundle serviceBundle() {
        return appConfig.serviceBundle();
    }

    /** The same bundle, under the name the back and onboarding screens read it by. */
    public final app.pairs.ServiceBundle uiContext() {
        return serviceBundle();
    }

    /** The app module's server clock. */
    public final ServerClock serverClock() {
        return appConfig.serverClock();
    }

    /** The main-thread scheduler the screens observe their streams on. */
    public final Sh.s_2 scheduler() {
        return app.os.MainThreadScheduler.INSTANCE;
    }

    /** The page syncer the top-up processor is built with (createSession). */
    public final PageSyncer pageSyncer() {
        return createSession();
    }

    /** The top-up service (createRequestState). */
    public final TopUpService topUpService() {
        return createRequestState();
    }

    /**
     * The wallet screen's payment methods loader: the feed pipelines over the message router (the
     * holder's default method), the card threads worker (the saved cards) and the top-up processor
     * (an account's wallets).
     */
    public final app.inapp.PaymentMethodLoader paymentMethodLoader() {
        MessageRouter router = (MessageRouter) this.retrofit.get();
        return new app.inapp.PaymentMethodLoader(new app.writers.MessageWriter(new app.locale.PipelineFactory(router)),
                createComboWorker(), topUpProcessor());
    }

    /** The top-up processor with all its use cases (createDataGraph). */
    public final TopUpProcessor topUpProcessor() {
        return createDataGraph();
    }

    /** The message router of the retrofit binding, as the side menu builds its promo pipeline over it. */
    public final di.provider.Provider messageRouterProvider = this::messageRouter;

    private Object messageRouter() {
        return (MessageRouter) this.retrofit.get();
    }

    /**
     * The data bindings the side menu reads (its wallet interactor and trip repository), over the
     * payment component of the repository binding; made with the component.
     */
    private final DataComponent menuDataComponent = new DataComponent(this::paymentComponent, this::createDeviceGate);

    /** The payment component of the repository binding (made on first use). */
    private Object paymentComponent() {
        return this.repository.get();
    }

    /** The data bindings (wallet interactor, trip repository), as the side menu takes them. */
    public final DataComponent dataComponent() {
        return menuDataComponent;
    }

    /** The user's profile streams, one per component (the side menu follows them). */
    private final holders.ProfileRepository profileRepository = new holders.ProfileRepository(this::profileCatalog);

    public final holders.ProfileRepository profileRepository() {
        return profileRepository;
    }

    /** The user's bonuses and the menu badges: each stream replays its latest value (none known: empty) to the side menu. */
    public final ri.b_2 bonuses = ri.b_2.I(java.util.Collections.emptyList());
    public final ri.b_2 badges = ri.b_2.I(java.util.Collections.emptyList());

    public final holders.BonusRepository bonusRepository() {
        return () -> Sh.l.of(bonuses);
    }

    public final badges.BadgeInteractor badgeInteractor() {
        return () -> Sh.l.of(badges);
    }

    /** The graph's scope: its services are the message router of the retrofit binding. */
    @Override
    public final app.scope.ScopeComponent getScope() {
        return () -> (MessageRouter) this.retrofit.get();
    }

    /** The session's account cache, made with the component (app.locale2.AppComponent.createUserContext reads it). */
    private final app.payment4.AccountCache accountCache = new app.payment4.AccountCache();

    public final app.payment4.AccountCache accountCache() {
        return accountCache;
    }
    /**
     * The Rahal payment account loader over the payment component's account updates (made on first
     * use, so the component exists by then), as the account edit screen reads it.
     */
    public final app.util4.MemoizedSupplier accountLoaderProvider = new app.util4.MemoizedSupplier(
            this::createAccountLoader);

    /** The Rahal account loader over the payment component's account updates. */
    private app.flow3.AccountLoader createAccountLoader() {
        return new app.flow3.RahalAccountLoader(((app.locale.PaymentComponent) this.repository.get()).onTimeout);
    }

    // The repositories the processor reads from the component when it wires the session. The
    // flow3 bindings are the ones built above under their binding kinds (the kinds
    // app.factory3.ServiceFactory builds): pushSubscriber gives the MessageBinder, tokenStore
    // (kind 10) the SessionBinder, ticketMapper (kind 12) the ContactRepository and
    // sessionRepository (kind 11) the ProfileCatalog; the other repositories are one each.
    public final di.provider.Provider messageBinderProvider = this::messageBinder;

    private Object messageBinder() {
        return this.pushSubscriber.get();
    }

    public final di.provider.Provider sessionBinderProvider = this::sessionBinder;
    /** The session binder's provider (sessionBinderProvider), under the name the route screen reads it by. */
    public final di.provider.Provider binderProvider = sessionBinderProvider;

    private Object sessionBinder() {
        return this.tokenStore.get();
    }

    public final di.provider.Provider contactRepositoryProvider = this::contactRepository;

    private Object contactRepository() {
        return this.ticketMapper.get();
    }

    public final di.provider.Provider profileCatalogProvider = this::profileCatalog;

    private Object profileCatalog() {
        return this.sessionRepository.get();
    }

    private final app.flow3.RouteRepository routeRepository = new app.flow3.DefaultRouteRepository();
    public final di.provider.Provider routeRepositoryProvider = () -> routeRepository;
    private final app.flow3.TariffRepository tariffRepository = new app.flow3.DefaultTariffRepository();
    public final di.provider.Provider tariffRepositoryProvider = () -> tariffRepository;
    private final app.flow3.PaymentRepository paymentRepository = new app.flow3.DefaultPaymentRepository();
    public final di.provider.Provider paymentRepositoryProvider = () -> paymentRepository;
    private final app.flow3.AddressRepository addressRepository = new app.flow3.DefaultAddressRepository();
    public final di.provider.Provider addressRepositoryProvider = () -> addressRepository;
    private final app.flow3.OrderRepository orderRepository = new app.flow3.DefaultOrderRepository();
    public final di.provider.Provider orderRepositoryProvider = () -> orderRepository;
    private final app.flow3.HistoryRepository historyRepository = new app.flow3.DefaultHistoryRepository();
    public final di.provider.Provider historyRepositoryProvider = () -> historyRepository;
    private final app.flow3.ChatRepository chatRepository = new app.flow3.DefaultChatRepository();
    public final di.provider.Provider chatRepositoryProvider = () -> chatRepository;
    private final app.flow3.DriverRepository driverRepository = new app.flow3.DefaultDriverRepository();
    public final di.provider.Provider driverRepositoryProvider = () -> driverRepository;
    private final app.flow3.NotificationRepository notificationRepository = new app.flow3.DefaultNotificationRepository();
    public final di.provider.Provider notificationRepositoryProvider = () -> notificationRepository;

    /**
     * The binding app.factory3.ServiceFactory builds under the kind (the repository over the
     * payment component, the holder its key gives and the module's sync status).
     */
    private static di.provider.Provider serviceFactory(Object source, Object key,
            di.provider.InstanceFactory status, int kind) {
        app.factory3.ServiceFactory factory = new app.factory3.ServiceFactory(
                () -> di.provider.ProvidedValues.resolve(source), () -> di.provider.ProvidedValues.resolve(key), status, kind);
        return factory::get;
    }
}

/*
 * Builds the client's core object graph and then serves as the hub that screens and services read
 * it through. The constructor wires a trade session controller, several dependency components, a
 * session manager, a connection client and the process-wide message field table, mostly in a fixed
 * order because later parts read what earlier steps set. At run time, locations pushed by the
 * warm-up buffer pass through onLocation. There they may be forwarded raw to the server, are
 * fitted into a fork graph of candidate paths, and are then published on locationSubject. Other
 * methods keep per-caller suspension flags, replay connection state to late listeners, lazily
 * start controllers by id, and run start hooks plus an endpoint subscription in start(). Most
 * getters read the app component's lazy holders on each call.
 */
package app.processor;

import android.app.UiModeManager;

import app.accounts.AccountMigration;
import app.accounts.AccountUpdater;
import app.accounts.AccountVersion;
import app.accounts.TaskLoader;
import app.map.overlay.ActionConsumer;
import app.analytics.AnalyticsService;
import app.api2.ClassRegistry;
import app.auth.AuthComponent;
import app.cache.ActionRunner;
import app.cache.AnalyticsHolder;
import app.wallet.handlers.CallbackAction;
import app.creditcard.AddCreditCardController;
import app.session.SessionAction;
import app.session.SessionManager2;
import app.checkout.state.LocationPublisher;
import app.websocket.ClientHolder;
import app.di.AppComponent;
import app.di.LogoutConsumer;
import app.config.ProcessorConfig;
import app.connection.CommunicationClient;
import app.connection.ConnectionListener;
import app.checkout.flow.Controller;
import app.core3.AppServiceFactory;
import app.core3.ErrorLogManager;
import app.core3.LocaleProvider;
import app.core3.LocationPolicy;
import app.core3.LocationSetting;
import app.core3.NightModeSettings;
import app.core3.PermissionRequester;
import app.core3.ServiceRegistry;
import app.core3.SessionSource;
import app.core3.ThemeSettings;
import app.core3.ValueHolder;
import app.debug.DebugFactory;
import app.text.LocationDispatcher;
import app.dispatch7.TaggedDispatcher;
import app.dispatch7.TaggedSupplier;
import app.document.ConfigAccess;
import app.document.CrashReportHandler;
import app.document.DocumentCatalog;
import app.document.DocumentManager;
import app.document.Preferences;
import app.document.StateTracker;
import app.events3.ProcessorListener;
import app.events3.StartHook;
import app.fetch.graph.ForkGraph;
import app.fetch.graph.LeafSet;
import app.fetch.graph.LeafVertex;
import app.fetch.graph.PruneListener;
import app.fetch.graph.PruneTask;
import app.fetch.graph.VirtualRootVertex;
import app.fetch.graph.Vertex;
import app.flow.FlowUtils;
import app.flow3.AddressRepository;
import app.flow3.ChatRepository;
import app.flow3.ContactRepository;
import app.flow3.DriverRepository;
import app.flow3.HistoryRepository;
import app.flow3.MessageBinder;
import app.flow3.NotificationRepository;
import app.flow3.OrderRepository;
import app.flow3.PaymentRepository;
import app.flow3.ProfileCatalog;
import app.flow3.RouteRepository;
import app.flow3.SessionBinder;
import app.flow3.TariffRepository;
import app.flow3.ThreadRepository;
import app.format.FormatSettings;
import app.background.CallbackAdapter;
import app.helpers.LocationHelper;
import home.HomeViewModel;
import app.util6.JsonHelper;
import app.lazy.LazyValue;
import app.locale2.ListHolderInitializer;
import app.locale2.LocaleHolder;
import app.locale2.LocalizedStrings;
import app.storage.KeyValueStore;
import app.dispatch3.LocationConsumer;
import app.location.RawLocationSender;
import app.dispatch3.WarmUpLocationBuffer;
import app.logging.Logger2;
import app.os.MainHandler;
import app.messages.EntityId;
import app.messages.GeoPoint;
import app.messages.Location2;
import app.messages.MyLocationNotification;
import app.sendqueue.FireAndForgetItem;
import app.sendqueue.SendManager;
import app.navigation.ActivityNavigator;
import app.config4.EndpointLoader;
import app.config4.NetworkConfig;
import app.payment4.ComboWorker;
import app.payment4.PageSyncer;
import crash.handler.PaymentMethodParser;
import app.persist.StorageHolder;
import app.sms.PhoneNumberHelper;
import app.phone2.GeocodingSource;
import app.phone2.LocaleSource;
import app.phone2.SessionStorage;
import app.device.detection.NetworkMonitor;
import app.quotes.QuoteCache;
import app.config5.ConfigRegistry;
import app.config5.ModeSource;
import app.release.ReleaseFactory;
import app.config.RemoteConfigSubscriber;
import app.requests.RequestTracker;
import app.rx.ClientContext;
import app.rx.Completion;
import app.rx.Observable2;
import app.functional.ThrowingRunnable;
import app.rx.internal.Callbacks;
import observers.CancelActionFactory;
import operators.ActionCompletion;
import app.rx.operators.CompletionGuard;
import app.rx.operators.DeferredCompletion;
import app.subjects.EventSubject;
import app.rx.subjects.StateSubject;
import app.schema.OptionGroup;
import app.schema.OptionNode;
import app.heartbeat.MainScheduler;
import app.passenger.TradeSessionController;
import cardscan.SettingsTransformV3;
import app.state.SessionState;
import events.Cache;
import app.analytics2.ComponentSupplier;
import app.tasks.TaskRunnable;
import app.throttle.Throttle;
import app.throttle.ThrottleSource;
import app.throttle.ThrottledTracker;
import app.timing.TimeSyncer;
import app.trackers.TrackerRegistry;
import app.analytics.Analytics;
import app.util4.GeoUtils;
import app.util4.MapBuilder;
import app.util4.ServerClock;
import app.util4.SoftMemoizedSupplier;
import app.util4.SimpleEntry;
import app.base.ViewRef;
import app.presentation.DefaultViewModel;

import com.google.android.gms.internal.measurement.P1;
import com.google.firebase.messaging.p_2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the location consumer fed by the warm-up buffer and as a listener of the fork graph's
 * prune callbacks, so one object both feeds the graph and hears its results.
 */
public final class Processor implements LocationConsumer, PruneListener, app.di.CoreComponent {
    /**
     * Endpoint subscription from the last start(); start() disposes the previous one before
     * storing a new one, so repeated starts keep a single subscription alive.
     */
    public CancelActionFactory subscription;
    /**
     * Built and registered once, on the first getController(0) call; while it is null, that call
     * also runs start().
     */
    public AddCreditCardController controllerStore;
    public final Logger2 logger;
    /**
     * Controllers keyed by integer id, which getController reads; an id with no entry makes
     * getController report an error and return null.
     */
    public final LinkedHashMap registeredControllers;
    /**
     * Every location that reaches onLocation is emitted here exactly once, after any graph work.
     * That includes fake and out-of-order locations, and the case where no fork is selected.
     */
    public final EventSubject locationSubject = new EventSubject();
    public final EventSubject locationSubject2 = new EventSubject();
    /**
     * Maps each caller object to its last requested suspension; the location buffer is suspended
     * while any value is true.
     */
    public final HashMap suspendFlags = new HashMap();
    /**
     * Holds both the lifecycle and the boolean session listeners; being a set, adding the same
     * listener twice has no effect.
     */
    public final HashSet listeners = new HashSet();
    public final StateSubject locationStream;
    /**
     * Created with this processor and registered with the network monitor on each start().
     */
    public final TaggedDispatcher forerunTicker;
    public int startCount;
    /**
     * The first constructor argument, kept so the credit-card controller can be created from it.
     */
    public final Cache context;
    /**
     * The object is cast both to DefaultViewModel and to ActivityNavigator below, so it has to
     * implement both or construction fails with a ClassCastException.
     */
    public final ViewRef locationSource;
    /** The app's navigator (locationSource), under the name the support screen builds its mail component with. */
    public ViewRef provider;
    /** The same view model (locationSource), under the name the image share screen reads it by. */
    public final DefaultViewModel view;
    public final LocationHelper locationHelper;
    /** The icon mapper the controllers' service bundles hand to their screens (under the name the controllers read it by). */
    public final app.icons.IconResourceMapper permissionChecker = new app.icons.IconResourceMapper();
    /** The app's preferences store (the session's), where the screens keep their settings. */
    public Preferences networkGateway;
    public final ServiceRegistry appComponent;
    /** The app component, under the name the update notice reads its providers by. */
    public final ServiceRegistry components;
    /** The app component, under the name the card authentication screen reads its providers by. */
    public final ServiceRegistry component;
    /** The app's service registry, under the name the order screens read it by (dependencies.appModule). */
    public final ServiceRegistry getAppModule() {
        return appComponent;
    }
    /**
     * Fetched once during construction; getMainHandler() reads the same lazy holder again on every
     * call.
     */
    public final MainHandler mainHandler;
    public final ProcessorConfig config;
    /**
     * Wraps the locale source; its locale seeds the dispatcher's format settings during
     * construction, and it is also the dispatcher's remote source.
     */
    public final LocaleProvider connectBreaker;
    /**
     * One time syncer is shared by the dispatcher, the session manager, the server clock and the
     * warm-up buffer, so all of them see the same sync state.
     */
    public final TimeSyncer locationPublisher;
    public final ServerClock eventQueue;
    /**
     * The central session controller; most components built in the constructor are hung on its
     * fields, and several getters return it under other names.
     */
    public final TradeSessionController dispatcher;
    /**
     * Throttle over the app component's soft-memoized supplier and a component supplier of kind 1.
     */
    public final Throttle locationThrottle;
    public final RequestTracker requestTracker;
    public final StorageHolder storageHolder;
    /**
     * Session manager, filled field by field in the constructor; it must be complete before the
     * communication client is built from it.
     */
    public final SessionManager2 chatController;
    /** The same session manager, under the name the sign-up screen follows the session by. */
    public final SessionManager2 session;
    /**
     * Connection client; addListener and removeListener work directly on its listener set.
     */
    public final CommunicationClient listenerGroup;
    public final ProcessorCallback processorCallback;
    public final CrashReportHandler controllerRegistry;
    /**
     * Hooks taken from the second constructor argument; the value may be null, which start()
     * checks before running them.
     */
    public final ArrayList startHooks;
    /**
     * Null when the app component has no location provider; every suspension method checks for
     * null before using it.
     */
    public final WarmUpLocationBuffer suspensionSwitch;
    /**
     * Null when there is no location provider; onLocation dereferences it, so it is only valid
     * when the buffer exists, and the buffer is the only thing this constructor registers as a
     * caller of onLocation.
     */
    public final CallbackAction locationUpdates;
    public final TrackerRegistry sessionTracker;

    /**
     * Steps run in dependency order: the dispatcher and its components first, then the session
     * manager, then the communication client and navigator, then the location pipeline, and last
     * the static message field table. Each bare getClass() call below does nothing except throw a
     * NullPointerException when its value is null, so a missing component stops construction at
     * that point.
     */
    public Processor(Cache p1, p_2 p2) {
        this.logger = Logger2.forClass(Processor.class);
        this.registeredControllers = new LinkedHashMap();
        this.locationStream = StateSubject.create();
        this.forerunTicker = new TaggedDispatcher(this, 25);
        this.startCount = 1;
        Object[] args = new Object[2];
        args[0] = this;
        NetworkConfig networkConfig = NetworkConfig.defaults;
        args[1] = networkConfig.name;
        this.logger.info("Processor({}) {} initialization.", args);
        // Sets a static factory, so the debug flag of the default network config affects every
        // flow in the process, not just this processor.
        FlowUtils.factory = networkConfig.debug ? new DebugFactory(8) : new ReleaseFactory(8);
        this.context = p1;
        this.locationSource = p2.c;
        // provider and view alias the same object as locationSource; view is a cast, so a wrong
        // type fails here.
        this.provider = this.locationSource;
        this.view = (DefaultViewModel) this.locationSource;
        this.locationHelper = new LocationHelper(this.locationSource);
        // components and component below alias this registry too; all three names read the same
        // providers.
        this.appComponent = (ServiceRegistry) p2.a;
        this.components = this.appComponent;
        this.component = this.appComponent;
        this.mainHandler = (MainHandler) this.appComponent.lazyR.get();
        this.config = (ProcessorConfig) p2.b;
        LocaleSource localeSource = (LocaleSource) this.appComponent.lazyH.get();
        this.connectBreaker = new LocaleProvider(localeSource);
        this.locationPublisher = new TimeSyncer();
        AppServiceFactory serviceFactory = this.appComponent.serviceFactory;
        this.eventQueue = new ServerClock(this.locationPublisher, serviceFactory);
        ClientContext scheduler = (ClientContext) this.appComponent.lazyQ.get();
        this.dispatcher = new TradeSessionController(scheduler);
        ListHolderInitializer init1 = new ListHolderInitializer(1);
        // The quote cache is given this processor and is set on the dispatcher before the auth
        // component and page syncer, which read it through the dispatcher.
        QuoteCache holder1 = new QuoteCache(init1, this);
        this.dispatcher.quoteCache = holder1;
        TaggedSupplier callback1 = new TaggedSupplier(17);
        SettingsTransformV3 provider1 = new SettingsTransformV3(17);
        // The auth component gets this processor; its providers supply the session source,
        // analytics, preferences, locale and night-mode settings that the session manager reads
        // later.
        AuthComponent listener1 = new AuthComponent(callback1, provider1, this);
        this.dispatcher.authenticator = listener1;
        ConfigAccess component1 = (ConfigAccess) listener1.configAccessProvider.get();
        DocumentManager provider2 = (DocumentManager) listener1.documentManagerProvider.get();
        DocumentCatalog accessor1 = (DocumentCatalog) listener1.documentCatalogProvider.get();
        StateTracker provider3 = (StateTracker) listener1.stateTrackerProvider.get();
        AuthComponent foregroundTracker1 = this.dispatcher.authenticator;
        foregroundTracker1.getClass();
        this.dispatcher.quoteCache.getClass();
        MainScheduler scheduler1 = new MainScheduler(2);
        // The page syncer needs the auth component, which is why the authenticator is read back
        // from the dispatcher and null-checked first.
        this.dispatcher.riskLimits = new PageSyncer(scheduler1, foregroundTracker1);
        AuthComponent foregroundTracker2 = this.dispatcher.authenticator;
        foregroundTracker2.getClass();
        PageSyncer session1 = this.dispatcher.riskLimits;
        session1.getClass();
        QuoteCache pool1 = this.dispatcher.quoteCache;
        pool1.getClass();
        PaymentMethodParser formatter1 = new PaymentMethodParser(1);
        app.locale.LocalizedStrings token1 = new app.locale.LocalizedStrings(1);
        LocalizedStrings controller1 = new LocalizedStrings(1);
        // Built from the auth component, page syncer and quote cache read back from the
        // dispatcher. The same instance is then stored under five dispatcher fields, so all of
        // those names refer to one component.
        AppComponent center1 = new AppComponent(formatter1, token1, controller1, foregroundTracker2, session1, pool1);
        this.dispatcher.marginModel = center1;
        this.dispatcher.appComponent = center1;
        // Hands out this processor on each call, so the component's consumers get the live
        // instance rather than a copy made at wiring time.
        center1.processorProvider = () -> this;
        // The pickup region lookup the screens' coverage and ETA checks use: the session's one.
        center1.forecastProvider = () -> listener1.regionSourceProvider.get();
        // The session's location settings access (the waypoint map screen's geoSearch).
        center1.locationController = component1;
        this.dispatcher.component = center1;
        this.dispatcher.statusModule = center1;
        this.dispatcher.countryService = center1;
        // The screens' context (the session's strings, the icons, the clock and the scheduler),
        // as the close and back screens build their controllers with it.
        center1.screenContextProvider = () -> new app.pairs.ServiceBundle(this.dispatcher.rideSession, this.permissionChecker, this.dispatcher.timeSyncer, getScheduler());
        ThreadRepository provider5 = (ThreadRepository) center1.languageHolder.get();
        MessageBinder repository2 = (MessageBinder) center1.messageBinderProvider.get();
        SessionBinder binder1 = (SessionBinder) center1.sessionBinderProvider.get();
        RouteRepository resource1 = (RouteRepository) center1.routeRepositoryProvider.get();
        TariffRepository binding1 = (TariffRepository) center1.tariffRepositoryProvider.get();
        PaymentRepository payments1 = (PaymentRepository) center1.paymentRepositoryProvider.get();
        AddressRepository addresses1 = (AddressRepository) center1.addressRepositoryProvider.get();
        OrderRepository orders1 = (OrderRepository) center1.orderRepositoryProvider.get();
        HistoryRepository history1 = (HistoryRepository) center1.historyRepositoryProvider.get();
        ContactRepository contacts1 = (ContactRepository) center1.contactRepositoryProvider.get();
        ChatRepository chat1 = (ChatRepository) center1.chatRepositoryProvider.get();
        ProfileCatalog profiles1 = (ProfileCatalog) center1.profileCatalogProvider.get();
        DriverRepository drivers1 = (DriverRepository) center1.driverRepositoryProvider.get();
        NotificationRepository notifications1 = (NotificationRepository) center1.notificationRepositoryProvider.get();
        AuthComponent foregroundTracker3 = this.dispatcher.authenticator;
        foregroundTracker3.getClass();
        PageSyncer session2 = this.dispatcher.riskLimits;
        session2.getClass();
        AppComponent center2 = this.dispatcher.marginModel;
        center2.getClass();
        LocalizedStrings remoteLocale1 = new LocalizedStrings(0);
        ListHolderInitializer list4 = new ListHolderInitializer(0);
        LocaleHolder holder2 = new LocaleHolder(0);
        // The locale component is built over the same auth component, page syncer, app component
        // and quote cache, which links the two dependency components.
        app.locale2.AppComponent component2 = new app.locale2.AppComponent(remoteLocale1, list4, holder2, foregroundTracker3, session2, center2, holder1);
        this.dispatcher.clientConfig = component2;
        // The session holder (over this processor's session controller) the order cancel screen's
        // requests go through, and the settings component's session.
        di.provider.Provider sessionHolders = () -> new app.di.SessionHolder(this.dispatcher);
        component2.sessionHolderProvider = sessionHolders;
        center2.sessionHolderProvider = sessionHolders;
        // Copied after component2 exists, so both components point at the same session object,
        // which may be null.
        center2.session = component2.session;
        // The cancel screen's reasons source: the cancellation info (allowed reasons and fee) the
        // server gives for a request naming no order.
        center2.dataSourceProvider = () -> (app.flow3.DataSource) () -> this.dispatcher.request(new app.api2.CancellationInfoRequest());
        // The session may be null, in which case it gets no connection provider.
        if (component2.session != null) {
            component2.session.connectionProvider = sessionHolders;
        }
        AccountMigration migration1 = (AccountMigration) component2.accountMigrationProvider.get();
        AccountUpdater update1 = (AccountUpdater) component2.accountUpdaterProvider.get();
        TaskLoader repository1 = (TaskLoader) component2.taskLoaderProvider.get();
        AccountVersion version1 = (AccountVersion) component2.accountVersionProvider.get();
        // From here the dispatcher receives the shared time syncer, server clock, main handler and
        // locale provider; the format settings read the locale now, so a later locale change is
        // not picked up by this line.
        this.dispatcher.timeSyncer = this.locationPublisher;
        this.dispatcher.routeConfig = this.eventQueue;
        this.dispatcher.marketDataFeed = this.mainHandler;
        this.dispatcher.scheduler2.getClass();
        this.dispatcher.remoteSource = this.connectBreaker;
        this.dispatcher.eventBus.setLocale(this.connectBreaker.getLocale());
        // getLocationPolicy() has to return a NetworkMonitor, because the cast would fail
        // otherwise; its time format is copied into the dispatcher's format settings, and the
        // currency format is reset to null.
        int timeFormat = ((NetworkMonitor) this.getLocationPolicy()).resolveTimeFormat();
        FormatSettings eventBus = this.dispatcher.eventBus;
        eventBus.timeFormat = timeFormat;
        eventBus.currencyFormat = null;
        this.dispatcher.tradeRules = new CallbackAdapter(this.dispatcher, 8);
        SoftMemoizedSupplier softMemoizedSupplier1 = this.appComponent.lazyBB;
        ComponentSupplier supplier1 = new ComponentSupplier(this, 1);
        this.locationThrottle = new Throttle(softMemoizedSupplier1, supplier1);
        ProcessorConsumer eventConsumer1 = new ProcessorConsumer(this, 0);
        // Consumers of kind 0 and kind 1 are added to the dispatcher's pending actions in that
        // order, with the request tracker chain built between them.
        this.dispatcher.pendingActions.add(eventConsumer1);
        ThrottleSource softMemoizedSupplier2 = (ThrottleSource) this.appComponent.lazyA.get();
        // Requests pass through a chain of layers: an inner tracker over the dispatcher, a
        // throttled tracker gated by the app's throttle source, a geocoding source, and finally
        // the outer tracker kept in requestTracker.
        RequestTracker checkoutCache1 = new RequestTracker(this.dispatcher);
        ThrottledTracker tracker3 = new ThrottledTracker(softMemoizedSupplier2, checkoutCache1);
        GeocodingSource engine1 = new GeocodingSource(tracker3);
        this.requestTracker = new RequestTracker(engine1);
        ProcessorConsumer eventConsumer2 = new ProcessorConsumer(this, 1);
        this.dispatcher.pendingActions.add(eventConsumer2);
        this.storageHolder = (StorageHolder) this.appComponent.lazyS.get();
        Object o1 = SessionManager2.DEFAULT;
        ClientContext executor1 = (ClientContext) this.appComponent.lazyQ.get();
        String str1 = (String) this.appComponent.lazyC.get();
        // Built over the scheduler, the dispatcher and the string from lazyC; the fields below
        // must be filled before the communication client takes this manager.
        this.chatController = new SessionManager2(executor1, this.dispatcher, str1);
        this.session = this.chatController;
        AuthComponent authenticator2 = this.dispatcher.authenticator;
        SessionSource provider6 = (SessionSource) authenticator2.sessionSourceProvider.get();
        AnalyticsService service1 = (AnalyticsService) authenticator2.analyticsServiceProvider.get();
        CallbackAdapter analytics1 = new CallbackAdapter(service1, 5);
        Preferences preferences1 = (Preferences) authenticator2.preferencesProvider.get();
        MainHandler handler1 = this.mainHandler;
        AnalyticsHolder focus1 = new AnalyticsHolder(preferences1, 0);
        P1 resolver1 = new P1(4, analytics1, focus1);
        ValueHolder trip1 = (ValueHolder) authenticator2.valueHolderProvider.get();
        // Session state built from the auth component's session source, an analytics resolver over
        // preferences, and the value holder; it also serves as the manager's storage holder.
        this.chatController.sessionState = new SessionState(provider6, resolver1, trip1);
        // The session reads the same state as its storage holder, and its locale provider as its device info.
        this.chatController.storageHolder = this.chatController.sessionState;
        this.chatController.locationPolicy = (LocationPolicy) authenticator2.locationPolicyProvider.get();
        // Must be set before the three getString reads below. The same store becomes
        // networkGateway, which preferences() returns.
        this.chatController.prefStore = (Preferences) authenticator2.preferencesProvider.get();
        this.networkGateway = this.chatController.prefStore;
        this.chatController.environment = (NightModeSettings) authenticator2.nightModeSettingsProvider.get();
        this.chatController.localeProvider = (LocaleProvider) authenticator2.localeProviderProvider.get();
        this.chatController.deviceInfoProvider = this.chatController.localeProvider;
        this.chatController.themeSettings = (ThemeSettings) authenticator2.themeSettingsProvider.get();
        // Permit, profile and session ids are restored from the stored keys; when a key is absent,
        // null is passed to EntityId.fromString.
        this.chatController.authPermit = EntityId.fromString(this.chatController.prefStore.getString("authPermitId", null));
        this.chatController.profileToken = EntityId.fromString(this.chatController.prefStore.getString("profileId", null));
        this.chatController.lastPermit = EntityId.fromString(this.chatController.prefStore.getString("sessionId", null));
        LocationPolicy policy1 = this.chatController.locationPolicy;
        // When a location policy exists, the session manager subscribes to it through an
        // ActionConsumer; when there is none, it only gets the policyMissing flag and no
        // subscription.
        if (policy1 != null) {
            ActionConsumer handler2 = new ActionConsumer(this.chatController, 1);
            ((NetworkMonitor) policy1).subscribe(handler2);
        } else {
            this.chatController.policyMissing = true;
        }

        this.chatController.timeSyncer = this.locationPublisher;
        this.dispatcher.sessionHandler = this.chatController;
        this.dispatcher.localStorage = this.storageHolder;
        // Assigns a static analytics supplier from this processor's app component, so it applies
        // to every later Analytics call in the process.
        Analytics.supplier = this.appComponent.lazyEE;
        ComponentSupplier supplier3 = new ComponentSupplier(this, 2);
        new SoftMemoizedSupplier(supplier3);
        // Reads the stored night mode and writes it straight back, which re-applies it at start. A
        // value of ON is logged as the dark-mode start event.
        NightModeSettings window = this.getAppearanceSettings();
        LocationSetting model1 = window.getNightMode();
        window.setNightMode(model1);
        LocationSetting light1 = LocationSetting.ON;
        if (model1 == light1) {
            Analytics.logEvent("Appearance_StartDarkMode");
        } else {
            Analytics.logEvent("Appearance_StartLightMode");
        }

        ComboWorker tracker = window.themeHolder;
        LocationSetting mode1 = LocationSetting.DEVICE_SPECIFIC;
        LocationSetting off1 = LocationSetting.OFF;
        // Reads the platform UiModeManager's night mode to log the device default alongside the
        // app setting.
        int nightMode = ((UiModeManager) ((LazyValue) tracker.first).getValue()).getNightMode();
        // 0 and 3 keep the device-specific setting
        if (nightMode != 0) {
            if (nightMode != 1) {
                if (nightMode == 2) {
                    mode1 = light1;
                } else if (nightMode != 3) {
                    mode1 = off1;
                }
            } else {
                mode1 = off1;
            }
        }

        if (mode1 == light1) {
            Analytics.logEvent("Appearance_StartDefaultDeviceMode_Dark");
        } else {
            Analytics.logEvent("Appearance_StartDefaultDeviceMode_Light");
        }

        ClientHolder clientHolder = (ClientHolder) this.appComponent.lazyN.get();
        TradeSessionController sessionController = this.dispatcher;
        ClassRegistry registry1 = new ClassRegistry();
        TimeSyncer syncer = this.locationPublisher;
        RemoteConfigSubscriber remoteConfig = this.getLocationSettings();
        // The communication client is built from the storage holder, main handler, websocket
        // client holder, a new class registry, the completed session manager and remote config; it
        // then becomes the session manager's executor.
        this.listenerGroup = new CommunicationClient(this.storageHolder, handler1, clientHolder, registry1, this.chatController, remoteConfig);
        this.chatController.executor = this.listenerGroup;
        // The callback is attached to the navigator before its start() is called, so anything
        // start() triggers already reaches the processor.
        this.processorCallback = new ProcessorCallback(this, sessionController, this.listenerGroup, handler1);
        ((ActivityNavigator) this.locationSource).callback = this.processorCallback;
        ((ActivityNavigator) this.locationSource).start();
        // Created with kind 5; getController null-checks it before making the credit-card
        // controller.
        this.controllerRegistry = new CrashReportHandler(5);
        this.startHooks = (ArrayList) p2.d;
        app.dispatch3.LocationProvider provider = (app.dispatch3.LocationProvider) this.appComponent.lazyZ.get();
        // The location pipeline is built only when the app component supplies a provider;
        // otherwise both location fields stay null and onLocation is never registered.
        if (provider != null) {
            AppServiceFactory szHelper = this.appComponent.serviceFactory;
            // The warm-up buffer shares the time syncer; this processor is both the buffer's
            // consumer and a listener of the fork graph behind listener2.
            WarmUpLocationBuffer buffer = this.suspensionSwitch = new WarmUpLocationBuffer(provider, syncer, szHelper);
            ForkGraph graph = new ForkGraph(handler1);
            CallbackAction listener2 = new CallbackAction(graph, 5);
            this.locationUpdates = listener2;
            listener2.addListener(this);
            buffer.addConsumer(this);
            // If the dispatcher already had a location source, the dispatcher is first removed
            // from the old location dispatcher's listeners.
            if (sessionController.settingsStore != null) {
                LocationDispatcher manager = sessionController.eventSink;
                LinkedList consumers = manager.listeners;
                consumers.remove(sessionController);
                // When the dispatcher was the last listener, the old location dispatcher
                // unsubscribes from config and clears both filter states, both publishers' values
                // and pending callbacks, and both last-known locations.
                if (consumers.isEmpty()) {
                    manager.configSubscriber.removeListener(manager);
                    manager.firstFilter.state = null;
                    LocationPublisher task1 = manager.publisher;
                    task1.value = null;
                    task1.published = null;
                    task1.handler.removeCallbacks(task1);
                    manager.lastKnown.last = null;
                    manager.secondFilter.state = null;
                    LocationPublisher task2 = manager.secondPublisher;
                    task2.value = null;
                    task2.published = null;
                    task2.handler.removeCallbacks(task2);
                    manager.secondKnown.last = null;
                }
            }

            // The new location dispatcher reads from listener2 on the dispatcher's main handler
            // and replaces the old one.
            sessionController.settingsStore = listener2;
            MainHandler handler3 = sessionController.marketDataFeed;
            LocationDispatcher client3 = new LocationDispatcher(listener2, handler3);
            sessionController.eventSink = client3;
            LinkedList client2 = client3.listeners;
            // It subscribes to config only when its first listener arrives; the dispatcher is
            // added right after, so the subscription happens exactly once here.
            if (client2.isEmpty()) {
                client3.configSubscriber.addListener(client3);
            }

            client2.add(sessionController);
            String db1 = (String) this.appComponent.lazyC.get();
        } else {
            this.suspensionSwitch = null;
            this.locationUpdates = null;
        }
        // The locations published here reach the session: the trip screen follows its locationSubject,
        // the main screen the draft's route.
        this.locationSubject.subscribeObserver(this.dispatcher.sessionState.locationSubject);
        this.locationSubject.subscribeObserver(this.dispatcher.sessionState.orderDraft.route);

        app.locale2.AppComponent component3 = sessionController.clientConfig;
        // The tracker registry copies five references from the locale component at this moment, so
        // replacing those fields on the component later does not change the tracker.
        TrackerRegistry tracker4 = new TrackerRegistry();
        tracker4.experiments = component3.experiments;
        tracker4.container = component3.container;
        tracker4.evaluator = component3.evaluator;
        tracker4.store = component3.store;
        tracker4.registry = component3.registry;
        this.sessionTracker = tracker4;

        // Field specs of the message types, keyed by type id
        SimpleEntry[] specs = new SimpleEntry[14];
        // Each spec is keyed by its type id and lists field ids with named option groups, some of
        // which nest the spec of an inner type. The same inner type id can carry different field
        // sets depending on the parent. For example, Geo.Location (24) under a waypoint lists
        // provider, bearing, speed, fake and elapsedRealtime, while under LoginRequest it lists
        // accuracy in place of fake.
        SimpleEntry driverProfileExtra = new SimpleEntry(405, new OptionNode(405, "DriverProfileExtra", false,
                new SimpleEntry[]{new SimpleEntry(25, new OptionGroup("companyDocuments", false, true, new SimpleEntry[0]))}));
        // The auth response nests DriverProfileExtra under its extra field, so its rules apply
        // only inside that path.
        specs[0] = new SimpleEntry(131, new OptionNode(131, "AuthSucceededResponse", false,
                new SimpleEntry[]{new SimpleEntry(6, new OptionGroup("extra", false, false, new SimpleEntry[]{driverProfileExtra}))}));
        specs[1] = new SimpleEntry(904, new OptionNode(904, "HeatmapResponse", true, new SimpleEntry[]{
                new SimpleEntry(3, new OptionGroup("beginTime", false, false, new SimpleEntry[0])),
                new SimpleEntry(4, new OptionGroup("expireTime", false, false, new SimpleEntry[0]))}));
        SimpleEntry passenger = new SimpleEntry(232, new OptionNode(232, "Passenger", false,
                new SimpleEntry[]{new SimpleEntry(21, new OptionGroup("imageUrl", false, true, new SimpleEntry[0]))}));
        specs[2] = new SimpleEntry(138, new OptionNode(138, "UpdateProfileRequest", false,
                new SimpleEntry[]{new SimpleEntry(3, new OptionGroup("user", false, false, new SimpleEntry[]{passenger}))}));
        specs[3] = new SimpleEntry(10, new OptionNode(10, "InitializeRequest", false,
                new SimpleEntry[]{new SimpleEntry(6, new OptionGroup("deviceInfo", false, true, new SimpleEntry[0]))}));
        specs[4] = new SimpleEntry(11, new OptionNode(11, "InitializeResponse", false,
                new SimpleEntry[]{new SimpleEntry(5, new OptionGroup("brandContact", false, true, new SimpleEntry[0]))}));
        specs[5] = new SimpleEntry(302, new OptionNode(302, "CreateOrderPassengerRequest", false,
                new SimpleEntry[]{new SimpleEntry(4, new OptionGroup("drivers", false, true, new SimpleEntry[0]))}));
        SimpleEntry geoAddress = new SimpleEntry(25, new OptionNode(25, "Geo.Address", false, new SimpleEntry[]{
                new SimpleEntry(16, new OptionGroup("viewPort", false, true, new SimpleEntry[0])),
                new SimpleEntry(13, new OptionGroup("referenceId", false, true, new SimpleEntry[0])),
                new SimpleEntry(15, new OptionGroup("bounds", false, true, new SimpleEntry[0]))}));
        SimpleEntry waypointLocation = new SimpleEntry(24, new OptionNode(24, "Geo.Location", false, new SimpleEntry[]{
                new SimpleEntry(6, new OptionGroup("provider", true, false, new SimpleEntry[0])),
                new SimpleEntry(7, new OptionGroup("bearing", true, false, new SimpleEntry[0])),
                new SimpleEntry(8, new OptionGroup("speed", true, false, new SimpleEntry[0])),
                new SimpleEntry(10, new OptionGroup("fake", true, false, new SimpleEntry[0])),
                new SimpleEntry(11, new OptionGroup("elapsedRealtime", true, false, new SimpleEntry[0]))}));
        SimpleEntry waypoint = new SimpleEntry(26, new OptionNode(26, "Geo.Waypoint", false, new SimpleEntry[]{
                new SimpleEntry(3, new OptionGroup("address", false, false, new SimpleEntry[]{geoAddress})),
                new SimpleEntry(5, new OptionGroup("location", false, false, new SimpleEntry[]{waypointLocation}))}));
        SimpleEntry orderDetails = new SimpleEntry(221, new OptionNode(221, "OrderDetails", false, new SimpleEntry[]{
                new SimpleEntry(17, new OptionGroup("obsoleteTripEstimation", false, true, new SimpleEntry[0])),
                new SimpleEntry(2, new OptionGroup("waypoints", false, false, new SimpleEntry[]{waypoint})),
                new SimpleEntry(25, new OptionGroup("obsoleteTripRoute", false, true, new SimpleEntry[0]))}));
        SimpleEntry tariff = new SimpleEntry(255, new OptionNode(255, "Tariff", false, new SimpleEntry[]{
                new SimpleEntry(27, new OptionGroup("name", false, true, new SimpleEntry[0])),
                new SimpleEntry(43, new OptionGroup("iconColor", false, true, new SimpleEntry[0]))}));
        SimpleEntry order = new SimpleEntry(222, new OptionNode(222, "Order", false, new SimpleEntry[]{
                new SimpleEntry(3, new OptionGroup("orderDetails", false, false, new SimpleEntry[]{orderDetails})),
                new SimpleEntry(6, new OptionGroup("orderLog", false, true, new SimpleEntry[0])),
                new SimpleEntry(14, new OptionGroup("tariff", false, false, new SimpleEntry[]{tariff}))}));
        SimpleEntry company = new SimpleEntry(214, new OptionNode(214, "Company", false, new SimpleEntry[]{
                new SimpleEntry(5, new OptionGroup("license", false, true, new SimpleEntry[0])),
                new SimpleEntry(6, new OptionGroup("logo", false, true, new SimpleEntry[0])),
                new SimpleEntry(8, new OptionGroup("about", false, true, new SimpleEntry[0]))}));
        SimpleEntry car = new SimpleEntry(210, new OptionNode(210, "Car", false,
                new SimpleEntry[]{new SimpleEntry(10, new OptionGroup("imageUrl", false, true, new SimpleEntry[0]))}));
        SimpleEntry driver = new SimpleEntry(235, new OptionNode(235, "Driver", false, new SimpleEntry[]{
                new SimpleEntry(4, new OptionGroup("car", false, false, new SimpleEntry[]{car})),
                new SimpleEntry(21, new OptionGroup("imageUrl", false, true, new SimpleEntry[0]))}));
        SimpleEntry driverSession = new SimpleEntry(236, new OptionNode(236, "DriverSession", false,
                new SimpleEntry[]{new SimpleEntry(3, new OptionGroup("driver", false, false, new SimpleEntry[]{driver}))}));
        specs[6] = new SimpleEntry(304, new OptionNode(304, "UpdateOrderPassengerMessage", false, new SimpleEntry[]{
                new SimpleEntry(2, new OptionGroup("order", false, false, new SimpleEntry[]{order})),
                new SimpleEntry(3, new OptionGroup("company", false, false, new SimpleEntry[]{company})),
                new SimpleEntry(4, new OptionGroup("driverSession", false, false, new SimpleEntry[]{driverSession}))}));
        SimpleEntry userLocation = new SimpleEntry(24, new OptionNode(24, "Geo.Location", false, new SimpleEntry[]{
                new SimpleEntry(4, new OptionGroup("accuracy", true, false, new SimpleEntry[0])),
                new SimpleEntry(6, new OptionGroup("provider", true, false, new SimpleEntry[0])),
                new SimpleEntry(7, new OptionGroup("bearing", true, false, new SimpleEntry[0])),
                new SimpleEntry(8, new OptionGroup("speed", true, false, new SimpleEntry[0])),
                new SimpleEntry(11, new OptionGroup("elapsedRealtime", true, false, new SimpleEntry[0]))}));
        specs[7] = new SimpleEntry(146, new OptionNode(146, "LoginRequest", false,
                new SimpleEntry[]{new SimpleEntry(20, new OptionGroup("userLocation", false, false, new SimpleEntry[]{userLocation}))}));
        // A second OrderDetails (221) spec with only the route field, used inside
        // SearchDriversRequest. This is separate from the three-field version nested under Order.
        SimpleEntry routeDetails = new SimpleEntry(221, new OptionNode(221, "OrderDetails", false,
                new SimpleEntry[]{new SimpleEntry(25, new OptionGroup("obsoleteTripRoute", false, true, new SimpleEntry[0]))}));
        specs[8] = new SimpleEntry(630, new OptionNode(630, "SearchDriversRequest", false,
                new SimpleEntry[]{new SimpleEntry(2, new OptionGroup("orderDetails", false, false, new SimpleEntry[]{routeDetails}))}));
        // Driver and DriverSession appear again with different flags and fields, so the
        // found-drivers path has rules of its own instead of sharing the order message's.
        SimpleEntry foundDriverDriver = new SimpleEntry(235, new OptionNode(235, "Driver", true,
                new SimpleEntry[]{new SimpleEntry(2, new OptionGroup("driverId", false, false, new SimpleEntry[0]))}));
        SimpleEntry foundDriverSession = new SimpleEntry(236, new OptionNode(236, "DriverSession", true,
                new SimpleEntry[]{new SimpleEntry(3, new OptionGroup("driver", false, false, new SimpleEntry[]{foundDriverDriver}))}));
        SimpleEntry foundDriver = new SimpleEntry(238, new OptionNode(238, "FoundDriver", true,
                new SimpleEntry[]{new SimpleEntry(2, new OptionGroup("driverSession", false, false, new SimpleEntry[]{foundDriverSession}))}));
        specs[9] = new SimpleEntry(632, new OptionNode(632, "FoundDriversMessage", true, new SimpleEntry[]{
                new SimpleEntry(2, new OptionGroup("searchId", false, false, new SimpleEntry[0])),
                new SimpleEntry(3, new OptionGroup("foundDrivers", false, false, new SimpleEntry[]{foundDriver}))}));
        specs[10] = new SimpleEntry(602, new OptionNode(602, "UpdateOrderStatusMessage", false,
                new SimpleEntry[]{new SimpleEntry(6, new OptionGroup("event", false, true, new SimpleEntry[0]))}));
        // A one-field Order inside a second UpdateOrderPassengerMessage (304) spec, which also
        // lists generation; this variant is used only under the recent-orders response.
        SimpleEntry recentOrder = new SimpleEntry(222, new OptionNode(222, "Order", true,
                new SimpleEntry[]{new SimpleEntry(2, new OptionGroup("orderId", false, false, new SimpleEntry[0]))}));
        SimpleEntry recentOrderMessage = new SimpleEntry(304, new OptionNode(304, "UpdateOrderPassengerMessage", true, new SimpleEntry[]{
                new SimpleEntry(2, new OptionGroup("order", false, false, new SimpleEntry[]{recentOrder})),
                new SimpleEntry(11, new OptionGroup("generation", false, false, new SimpleEntry[0]))}));
        specs[11] = new SimpleEntry(283, new OptionNode(283, "PassengerRecentOrdersResponse", true,
                new SimpleEntry[]{new SimpleEntry(2, new OptionGroup("orders", false, false, new SimpleEntry[]{recentOrderMessage}))}));
        specs[12] = new SimpleEntry(798, new OptionNode(798, "SendOrderChatMessageRequest", false,
                new SimpleEntry[]{new SimpleEntry(4, new OptionGroup("text", false, true, new SimpleEntry[0]))}));
        specs[13] = new SimpleEntry(799, new OptionNode(799, "OrderChatMessage", false,
                new SimpleEntry[]{new SimpleEntry(5, new OptionGroup("text", false, true, new SimpleEntry[0]))}));
        // Turns the fourteen entries into a map keyed by each entry's type id.
        HashMap map1 = MapBuilder.of(specs);
        // These statics are overwritten on every construction, so the most recently built
        // processor sets the registry for the whole process.
        ConfigRegistry.defaultMode = ModeSource.MODE_PRIMARY;
        ConfigRegistry.registry = map1;
    }

    /**
     * Handles each location from the warm-up buffer in three steps: optional raw forwarding, a
     * fork-graph update, then publishing on locationSubject.
     */
    @Override
    public final void onLocation(Location2 used) {
        // Raw locations are forwarded only within a window: sendUntil of 0 turns it off. With
        // sendUntil 2000, a location stamped 1500 is sent as a fire-and-forget notification and
        // remembered as lastLocation, while one stamped 2500 is not.
        RawLocationSender sender = this.dispatcher.rawLocationSender;
        if (sender.sendUntil != 0L && used != null && used.timestamp <= sender.sendUntil) {
            sender.lastLocation = used;
            ((Logger2) sender.logger).debug("Send raw location");
            SendManager messageSender = (TradeSessionController) sender.target;
            MyLocationNotification notification = new MyLocationNotification(used);
            messageSender.getClass();
            messageSender.send(new FireAndForgetItem(notification));
        }

        // Attaches the new location to the fork graph and reports the chosen path to the graph listeners
        CallbackAction tracker = this.locationUpdates;
        // Throws a NullPointerException if no location provider existed at construction.
        tracker.getClass();
        // Fake locations are logged as an analytics event and left out of the graph, but they are
        // still published at the end.
        if (used.fake) {
            Analytics.logEvent("DEV_Fake_Location_Detected");
        } else {
            ForkGraph graph = (ForkGraph) tracker.target;
            List graphListeners = (LinkedList) graph.listeners;
            VirtualRootVertex root = (VirtualRootVertex) graph.root;
            LeafSet leaves = (LeafSet) graph.leafSet;
            LinkedList verticesQueue = (LinkedList) graph.leaves;
            // A location enters the graph only if the last queued vertex is the root or is no
            // newer than it; an older location skips the graph. An empty queue passes this check
            // and then throws, so the graph has to hold at least its root.
            if (used != null && (verticesQueue.isEmpty() || verticesQueue.getLast() == root || used.timestamp >= ((Vertex) verticesQueue.getLast()).location.timestamp)) {
                if (verticesQueue.isEmpty()) {
                    throw new RuntimeException("VerticesQueue is empty(");
                }

                Location2 lastLoc = used.copy();
                LinkedList closeEnoughLeaves = new LinkedList();
                // Collects every current leaf that the graph counts as close enough to the new
                // location; the number found picks the case below.
                for (Vertex fork : (Iterable<Vertex>) leaves) {
                    if (graph.isCloseEnough(fork, lastLoc)) {
                        closeEnoughLeaves.add(fork);
                    }
                }

                int closeEnoughCount = closeEnoughLeaves.size();
                // With only one vertex queued and no close leaf, nothing is added and the location
                // is just published.
                if (verticesQueue.size() != 1 || closeEnoughCount != 0) {
                    float metersPerLevel;
                    Vertex activeFork;
                    // When no leaf is close, the graph selects candidate vertices. Zero candidates
                    // means publish and return at once; one candidate becomes the parent; several
                    // candidates are resolved by path selection.
                    if (closeEnoughCount == 0) {
                        metersPerLevel = JsonHelper.distance(((Vertex) verticesQueue.getLast()).location, lastLoc);
                        Collection forksToAdd = graph.selectVertices(lastLoc, (LeafSet) graph.leafSet, null, null, null);
                        int forksCount = forksToAdd.size();
                        if (forksCount == 0) {
                            this.locationSubject.onNext(used);
                            return;
                        }

                        if (forksCount == 1) {
                            activeFork = (Vertex) forksToAdd.iterator().next();
                            if (activeFork == root) {
                                metersPerLevel = 0.0F;
                            } else {
                                metersPerLevel = JsonHelper.distance(activeFork.location, lastLoc);
                            }
                        } else {
                            // Each candidate fork is extended on trial with a leaf at the new
                            // location, so path selection compares complete paths that end here.
                            ArrayList allForks = graph.buildForks(forksToAdd, false);
                            for (Object item : allForks) {
                                LinkedList fork1 = (LinkedList) item;
                                Vertex lastVertex1 = (Vertex) fork1.getLast();
                                float distance1 = JsonHelper.distance(lastVertex1.location, lastLoc);
                                fork1.add(new LeafVertex(lastLoc, lastVertex1, distance1));
                            }

                            // The parent is the active parent of the chosen path's trial leaf; its
                            // distance to the new location is the edge length, or 0 when the
                            // parent is the root.
                            activeFork = ((Vertex) graph.selectPath(allForks, false).getLast()).getActiveParent();
                            metersPerLevel = activeFork == root ? 0.0F : JsonHelper.distance(activeFork.location, lastLoc);
                        }
                    } else if (closeEnoughCount == 1) {
                        // A single close leaf becomes the parent directly, with no path selection.
                        activeFork = (Vertex) closeEnoughLeaves.get(0);
                        metersPerLevel = activeFork == root ? 0.0F : JsonHelper.distance(activeFork.location, lastLoc);
                    } else {
                        // With several close leaves, the same trial extension is used, but
                        // selectPath is called with true instead of false.
                        ArrayList allForks1 = graph.buildForks(closeEnoughLeaves, false);
                        for (Object item : allForks1) {
                            LinkedList totalDistanceBetweenSourceAndDest = (LinkedList) item;
                            Vertex lastVertex = (Vertex) totalDistanceBetweenSourceAndDest.getLast();
                            float distance = JsonHelper.distance(lastVertex.location, lastLoc);
                            totalDistanceBetweenSourceAndDest.add(new LeafVertex(lastLoc, lastVertex, distance));
                        }

                        activeFork = ((Vertex) graph.selectPath(allForks1, true).getLast()).getActiveParent();
                        metersPerLevel = JsonHelper.distance(activeFork.location, lastLoc);
                    }

                    Location2 parLoc = activeFork.location;
                    // Speed and bearing of the stored location come from its parent; when the
                    // parent has no location, both are set to 0.
                    if (parLoc != null) {
                        lastLoc.speed = GeoUtils.speedOf(parLoc, lastLoc);
                        GeoPoint metersPerLevel1 = GeoUtils.toLatLng(parLoc);
                        GeoPoint distance1 = GeoUtils.toLatLng(lastLoc);
                        float[] totalDistanceBetweenSourceAndDest1 = new float[3];
                        // The third slot of the three-float array filled here is taken as the
                        // bearing.
                        GeoUtils.bearingsBetween(metersPerLevel1, distance1, totalDistanceBetweenSourceAndDest1);
                        lastLoc.bearing = totalDistanceBetweenSourceAndDest1[2];
                    } else {
                        lastLoc.speed = 0.0F;
                        lastLoc.bearing = 0.0F;
                    }

                    // The new vertex is queued and added to the leaf set, and a prune task keyed
                    // by the vertex is registered so the graph can prune it later.
                    Vertex newLeaf = new Vertex(lastLoc, activeFork, metersPerLevel);
                    verticesQueue.add(newLeaf);
                    graph.pendingPrunes.put(newLeaf, new PruneTask(graph, newLeaf));
                    leaves.addLeaf2(newLeaf);
                    // With a single leaf there is nothing to compare, so it becomes the current
                    // vertex and listeners get onPointAdded.
                    if (leaves.size() == 1) {
                        graph.settings = newLeaf;
                        for (PruneListener listener : (List<PruneListener>) graphListeners) {
                            listener.onPointAdded(lastLoc);
                        }
                    } else {
                        // Otherwise every leaf's fork is built, and the one with the shortest path
                        // length is chosen; ties keep the earlier fork.
                        ArrayList allForks2 = graph.buildForks(leaves, false);
                        LinkedList bestFork = (LinkedList) allForks2.get(0);
                        double minDistance = JsonHelper.pathLength(bestFork);
                        // The flag stays true only when the first fork has one vertex and no other
                        // fork has more than one. For example, forks of sizes 1 and 1 keep it true
                        // and skip all notifications, while sizes 1 and 3 clear it.
                        boolean hasEmptyFork = bestFork.size() == 1;
                        int size = allForks2.size();

                        for (int i = 1; i < size; ++i) {
                            LinkedList currentFork = (LinkedList) allForks2.get(i);
                            double currentDist = JsonHelper.pathLength(currentFork);
                            if (currentDist < minDistance) {
                                bestFork = currentFork;
                                minDistance = currentDist;
                            }

                            if (currentFork.size() > 1) {
                                hasEmptyFork = false;
                            }
                        }

                        if (!hasEmptyFork) {
                            Vertex current = (Vertex) graph.settings;
                            // If the current vertex is already the best fork's end, or is the new
                            // leaf's parent, the path continues. Only in the parent case does the
                            // current vertex move to the new leaf and listeners get onPointAdded.
                            if (current != null && (current.equals(bestFork.getLast()) || ((Vertex) graph.settings).equals(newLeaf.getActiveParent()))) {
                                if (((Vertex) graph.settings).equals(newLeaf.getActiveParent())) {
                                    graph.settings = newLeaf;
                                    for (PruneListener listener : (List<PruneListener>) graphListeners) {
                                        listener.onPointAdded(newLeaf.location);
                                    }
                                }
                            } else {
                                // Otherwise the current vertex jumps to the best fork's end, and
                                // listeners get that path as a list of locations.
                                Vertex lastLeaf = (Vertex) bestFork.getLast();
                                graph.settings = lastLeaf;
                                LinkedList path = new LinkedList();

                                // Walks from the leaf up through active parents and stops at the
                                // root, at a null parent or at a flushed vertex. addFirst keeps
                                // the list oldest first.
                                for (; lastLeaf != null && lastLeaf != root && !lastLeaf.flushed; lastLeaf = lastLeaf.getActiveParent()) {
                                    path.addFirst(lastLeaf.location);
                                }

                                for (PruneListener listener : (List<PruneListener>) graphListeners) {
                                    listener.onPathFound(path);
                                }
                            }
                        }
                    }
                }
            }
        }

        // The original location object is published, not the one stored in the graph.
        this.locationSubject.onNext(used);
    }

    /**
     * As a graph listener, stores each added point on the session manager and completes the
     * session's event subject whenever the point is non-null.
     */
    @Override
    public final void onPointAdded(Location2 location) {
        SessionManager2 session = this.chatController;
        session.settings = location;
        if (location != null) {
            session.eventSubject.onComplete();
        }

    }

    /**
     * The graph's other callbacks are accepted and ignored, so a path switch in onLocation does
     * not update the session's point.
     */
    @Override
    public final void onPathFound(AbstractList abstractList) {
    }

    @Override
    public final void onPathChanged(boolean b, AbstractList abstractList) {
    }

    @Override
    public final void onPointsSelected(ArrayList arrayList) {
    }

    public final void addSessionListener(app.events3.LifecycleListener listener) {
        // Only a listener that is newly added gets an immediate call with the navigator's current
        // visibility; adding it again does nothing.
        if (this.listeners.add(listener)) {
            listener.onVisibilityChanged(((ActivityNavigator) this.locationSource).isVisible());
        }
    }

    /** The same for a listener of the foreground flag (the order tracker's network state listener). */
    public final void addSessionListener(app.events3.BooleanListener listener) {
        // Unlike the lifecycle overload, this one makes no immediate call; the listener waits for
        // the next change.
        this.listeners.add(listener);
    }

    /**
     * Replays the client's current state to a newly added listener in a fixed order: onStarting
     * and onStarted when started, onStart when ready, then onConnected followed by onTimeout with
     * the current timeout. A listener that is already present gets no calls.
     */
    public final void addListener(ConnectionListener listener) {
        CommunicationClient client = this.listenerGroup;
        if (client.listeners.add(listener)) {
            if (client.started) {
                listener.onStarting();
            }

            if (client.started) {
                listener.onStarted();
            }

            if (client.ready) {
                listener.onStart();
            }

            if (client.connected) {
                listener.onConnected();
                listener.onTimeout(client.timeout);
            }

        }
    }

    /**
     * Id 0 lazily creates (its constructor initializes it) and registers the credit-card controller once. The returned controller
     * still comes from registeredControllers, so an unregistered id returns null and is reported.
     */
    public final Controller getController(int controllerId) {
        if (controllerId == 0 && this.controllerStore == null) {
            // The processor starts with its start-up flow (controller 0, which the launcher starts).
            start();
            this.controllerRegistry.getClass();
            this.controllerStore = new AddCreditCardController(this.context);
            this.controllerStore.register();
        }

        // Controllers other than id 0 must already be registered; this method does not create
        // them.
        Controller controller = (Controller) this.registeredControllers.get(controllerId);
        Logger2 log = this.logger;
        if (controller == null) {
            log.report(new UnknownError("Unable to create a controller with id=" + controllerId + "\n registeredControllers=" + this.registeredControllers));
            return null;
        }

        log.debug("Controller with id=" + controllerId + " is retrieved. Controller instance=" + controller);
        // A controller that is not yet playing is marked playing, its view holder flag is set, and
        // onStart runs; a controller that is already playing is returned unchanged.
        boolean wasStarted = controller.isPlaying;
        if (!wasStarted) {
            if (!wasStarted) {
                controller.isPlaying = true;
                controller.controllerInteractor.viewHolder.flag = true;
                controller.onStart();
            }

            if (!controller.isPlaying) {
                log.warn("Controller with id={} has been finished during start. Controller instance={}", controllerId, controller);
            }
        }

        // onStart can finish the controller. In that case a warning is logged and null is
        // returned, just as for an unknown id.
        return controller.isPlaying ? controller : null;
    }

    /**
     * This getter and the ones below read their lazy holder on each call instead of keeping a
     * field, so they return whatever the holder gives at that moment.
     */
    public final SessionStorage getSessionStorage() {
        return (SessionStorage) this.appComponent.lazyL.get();
    }

    public final MainHandler getMainHandler() {
        return (MainHandler) this.appComponent.lazyR.get();
    }

    /** The main handler under the name the pre-order time picker reads (its tick posts and removes itself here). */
    public final MainHandler getHandler() {
        return getMainHandler();
    }

    /**
     * Returns the error log manager, which start() asks to report pending logs when the network is
     * enabled.
     */
    public final ErrorLogManager getLocationSource() {
        return (ErrorLogManager) this.appComponent.lazyU.get();
    }

    public final ClientContext getScheduler() {
        return (ClientContext) this.appComponent.lazyQ.get();
    }

    public final PermissionRequester getPermissionChecker() {
        return (PermissionRequester) this.appComponent.lazyJ.get();
    }

    /** The permission requester (getPermissionChecker), under the name the sign-up screen asks it by. */
    public final PermissionRequester permissionRequester() {
        return getPermissionChecker();
    }

    public final PhoneNumberHelper getAnalyticsTracker() {
        return (PhoneNumberHelper) this.appComponent.lazyHH.get();
    }

    /** The screens' context: the controllers' service bundle (as screenContextProvider makes it), as CoreComponent gives it to the booking order screen. */
    @Override
    public final app.context.ScreenContext screenContext() {
        // Builds a new service bundle on every call; see interactorServices.
        return interactorServices();
    }

    /** The app's preferences (the auth component's, kept as networkGateway), as CoreComponent gives them to the booking order screen. */
    @Override
    public final Preferences preferences() {
        // Returns the session manager's preference store, captured during construction.
        return this.networkGateway;
    }

    public final RemoteConfigSubscriber getLocationSettings() {
        return (RemoteConfigSubscriber) this.appComponent.lazyV.get();
    }

    public final LocationPolicy getLocationPolicy() {
        return (LocationPolicy) this.appComponent.lazyK.get();
    }

    public final NightModeSettings getAppearanceSettings() {
        return (NightModeSettings) this.appComponent.lazyT.get();
    }

    /**
     * Merges a deferred step of kind 2 with the combined session actions 10 and 11, and wraps the
     * merge in a completion guard.
     */
    public final Completion createStateStream() {
        Completion[] sources = new Completion[2];
        StreamStep step = new StreamStep(this, 2);
        sources[0] = FlowUtils.wrap(new DeferredCompletion(step, 0));
        SessionManager2 session = this.chatController;
        // Fails at once with a NullPointerException if the session manager is missing, before any
        // action is built over it.
        Objects.requireNonNull(session);
        sources[1] = this.combineStreams(new SessionAction(session, 10), new SessionAction(session, 11));
        Completion merger = Completion.merge(sources);
        merger.getClass();
        return FlowUtils.wrap(new CompletionGuard(merger));
    }

    public final void removeListener(ConnectionListener listener) {
        this.listenerGroup.listeners.remove(listener);
    }

    /**
     * Tells the buffer only when the overall state changes or on the first call. Example from an
     * empty map: (false, A) sends false because the map was empty; (true, B) sends true; (true, A)
     * changes A's entry but the overall state stays true, so nothing is sent. Repeating a caller's
     * current value does nothing.
     */
    public final void setSuspended(boolean suspended, Object setter) {
        int s_size = this.suspendFlags.size();
        boolean was_suspension_requested = this.suspendFlags.containsValue(true);
        Boolean prev_value = (Boolean) this.suspendFlags.put(setter, suspended);
        if (prev_value == null || suspended != prev_value) {
            boolean is_suspension_requested = this.suspendFlags.containsValue(true);
            if (s_size == 0 || was_suspension_requested != is_suspension_requested) {
                WarmUpLocationBuffer installer = this.suspensionSwitch;
                if (installer != null) {
                    installer.setSuspended(is_suspension_requested);
                }
            }
        }

    }

    /**
     * Can run more than once, because getController(0) also calls it; each run repeats the hooks
     * and the network registration, and replaces the endpoint subscription.
     */
    public final void start() {
        Object[] args = new Object[]{this};
        Logger2 log = this.logger;
        log.info("Processor({}) is starting...", args);
        ArrayList hooks = this.startHooks;
        if (hooks != null) {
            // Hooks run in list order; the size is read once, so hooks added during the loop do
            // not run in this pass.
            int size = hooks.size();
            int index = 0;
            while (index < size) {
                Object hook = hooks.get(index);
                index++;
                ((StartHook) hook).onProcessorStart(this);
            }
        }

        LocationPolicy ticker = this.getLocationPolicy();
        // Registers the ticker with the network monitor; if the network is already enabled,
        // pending error logs are reported at once.
        if (ticker != null) {
            NetworkMonitor net = (NetworkMonitor) ticker;
            net.register(this.forerunTicker);
            if (net.isEnabled()) {
                this.getLocationSource().reportPending();
            }
        }

        // Disposes the previous endpoint subscription before creating a new one; the loader is
        // initialized first so its endpoint subject exists.
        HomeViewModel.dispose(this.subscription);
        EndpointLoader.ensureInitialized();
        Observable2 endpoints = EndpointLoader.endpointSubject;
        LogoutConsumer consumer = new LogoutConsumer(this, 1);
        MainScheduler onError = Callbacks.DEFAULT_ERROR;
        endpoints.getClass();
        // Endpoint changes go to a LogoutConsumer of kind 1, and errors go to the default error
        // callback.
        CancelActionFactory observer = new CancelActionFactory(consumer, onError);
        endpoints.subscribe(observer);
        this.subscription = observer;
        log.info("Processor({}) is started.", this);
    }

    /**
     * Merges a deferred step of kind 0 with an action completion that runs the two given factories
     * through an ActionRunner of kind 6.
     */
    public final Completion combineStreams(ThrowingRunnable streamFactory1, ThrowingRunnable streamFactory2) {
        Completion[] sources_inside = new Completion[2];
        StreamStep step = new StreamStep(this, 0);
        sources_inside[0] = FlowUtils.wrap(new DeferredCompletion(step, 0));
        ActionRunner runner = new ActionRunner(this, streamFactory1, streamFactory2, 6);
        sources_inside[1] = FlowUtils.wrap(new ActionCompletion(runner, 2));
        return Completion.merge(sources_inside);
    }

    public final void removeSuspension(Object setter) {
        // Removing a caller that never set a flag only logs an error and leaves the buffer alone.
        if (this.suspendFlags.isEmpty() || !this.suspendFlags.containsKey(setter)) {
            this.logger.error("Trying to suspend location capture without forerun resume");
        } else {
            // An empty map clears the buffer's suspension completely. Otherwise, if the removed
            // caller was suspending and no true entry remains, the buffer is resumed; removing a
            // false entry changes nothing.
            Boolean was_suspended = (Boolean) this.suspendFlags.remove(setter);
            if (this.suspendFlags.isEmpty()) {
                WarmUpLocationBuffer installer = this.suspensionSwitch;
                if (installer != null) {
                    installer.clearSuspension();
                }
            } else if (was_suspended && !this.suspendFlags.containsValue(Boolean.TRUE)) {
                WarmUpLocationBuffer installer2 = this.suspensionSwitch;
                if (installer2 != null) {
                    installer2.setSuspended(false);
                }
            }

        }
    }

    /** The network monitor behind getLocationPolicy, as the connectivity status it also is. */
    public final app.core3.SystemChangeListener getConnectivityStatus() {
        // Reads the same lazy holder as getLocationPolicy, cast to a different interface.
        return (app.core3.SystemChangeListener) this.appComponent.lazyK.get();
    }

    /** The phone number helper (the one getAnalyticsTracker gives), under the name the SOS screen calls. */
    public final PhoneNumberHelper getPhoneNumberHelper() {
        return getAnalyticsTracker();
    }

    /** The session listeners that addSessionListener keeps (the same set as listeners), under the name the analytics plugin removes them from. */
    public final HashSet sessionListeners = this.listeners;

    /**
     * The scope of this processor's graph: its services are the message router of the trade
     * session controller.
     */
    @Override
    public app.scope.ScopeComponent getScope() {
        // Creates a new scope on each call, wrapping the dispatcher's current handler registry.
        return new ProcessorScope(this.dispatcher.handlerRegistry);
    }

    /** A scope that hands out one message router as its services. */
    static final class ProcessorScope implements app.scope.ScopeComponent {
        /**
         * The router passed in at construction, returned unchanged by getServices.
         */
        private final app.locale2.MessageRouter services;

        ProcessorScope(app.locale2.MessageRouter services) {
            this.services = services;
        }

        @Override
        public app.locale2.MessageRouter getServices() {
            return this.services;
        }
    }

    /** The app's permission requester (the component's lazyPermissions), as the screens ask for a permission. */
    public final app.core3.PermissionRequester permissions() {
        // Reads a separate lazy holder on the registry, not the lazyJ holder that
        // getPermissionChecker reads.
        return (app.core3.PermissionRequester) this.appComponent.registry.lazyPermissions.get();
    }

    /** The session controller (the dispatcher), under the name the system-change handler (TaggedDispatcher) reads it by. */
    public final TradeSessionController getSessionController() {
        return this.dispatcher;
    }

    /** The server time sync (its subject says whether the clock is in sync), under the name the system-change handler reads it by. */
    public final TimeSyncer getReadiness() {
        // The time syncer shared by the dispatcher, session manager, server clock and location
        // buffer.
        return this.locationPublisher;
    }

    /** The dispatcher's send queue, which delivers a message over the current connection at once (tryDeliver). */
    public final TradeSessionController getDeliveryQueue() {
        return this.dispatcher;
    }

    /** The system changes (date, network, locale, time format) the system-change handler passes on. */
    public final EventSubject configChanges = new EventSubject();

    /** What connects the dispatcher to the server, as the system-change handler asks it to connect. */
    public final TradeSessionController connector() {
        return this.dispatcher;
    }
    /** The session controller over the app's session manager (chatController), as the dependency provider (kinds 8 and 13) reads it. */
    public final app.core3.SessionController sessionManager = new app.core3.SessionController(this::sessionManagerSource);

    /** The app's session manager, as the session controller reads it once the processor is built. */
    private SessionManager2 sessionManagerSource() {
        // Read through a method reference, because the field initializer that uses it runs before
        // the constructor body assigns chatController; calling it directly at that point would
        // pass null.
        return this.chatController;
    }
    /** The interactor providers of the sign-up flow's screens, over the controllers' service bundle (as screenContextProvider makes it). */
    public final InteractorProviders providers = new InteractorProviders(
            this::interactorServices);

    /** The controllers' service bundle (as screenContextProvider makes it), for the interactor providers. */
    private app.pairs.ServiceBundle interactorServices() {
        // Builds a new bundle on every call and reads the dispatcher's fields at that time, so
        // values assigned later in the constructor are included.
        return new app.pairs.ServiceBundle(this.dispatcher.rideSession, this.permissionChecker, this.dispatcher.timeSyncer, getScheduler());
    }
}

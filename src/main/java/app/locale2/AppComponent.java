package app.locale2;

import home.HomeViewModel;

import app.payment.threeds2.CombinedFactory;
import app.connector.DispatcherFactory;

import app.document.ConfigAccess;
import app.core3.DocumentStore;
import app.document.TimerProvider;

import app.rx.ClientContext;

import app.accounts.AccountMapper;
import app.accounts.ContactMapper;
import app.accounts.DeviceMapper;
import app.accounts.FeedMapper;
import app.accounts.ProfileMapper;
import app.accounts.PushSubscriber;
import app.accounts.SessionRepository;
import app.accounts.SettingsMapper;
import app.accounts.TicketMapper;
import app.messaging.store.TokenStore;
import app.accounts.UserMapper;

import app.flow3.DocumentLoader;
import app.flow3.FeedPresenter;
import app.flow3.Notifier;
import app.flow3.PushHandler;
import app.localization.RideTextSource;
import app.rx.TokenSource;
import app.flow3.UserSource;

import app.payment4.AccountCache;
import app.payment4.MapperBinding;
import app.payment4.PageSyncer;
import app.payment4.ProfileRepository;
import app.payment4.SettingsModule;
import app.payment4.UserContext;

import app.feed.Feed;
import app.feed.FeedBinding;
import app.feed.Loader;
import app.feed.Presenter;
import app.feed.SyncController;

import app.util4.ServerClock;

import app.provider.ComponentProvider;
import app.provider.ServiceProvider;
import app.provider.ServiceProvider2;

import app.di.CoreComponent;

import di.provider.Provider;
import di.provider.ScopedProvider;

import app.session.SessionComponent;

import app.holder.MultibindingHolder;

import app.pairs.PairProvider;

import app.loading.LoaderBuilder;
import app.loading.LoadingProvider;

import app.state.StateProvider;

import app.repository.RepositoryProvider;

import app.mapping.MapperProvider;
import app.mapping.StaticProviders;

import app.cache.Schedulers;

import preconditions.NullChecks;

import app.chain.ChainProvider;

import app.writer.MessageWriter;

import app.adapter.FeedAdapter;

import app.listener.ApiClient;

import app.toolbar.ToolbarScreen;

import app.toolbarview.ToolbarBinding;

import app.icons.IconResourceMapper;

import app.text.Texts;

import app.ui.ViewField;

import app.screen.ScreenDependencies;

import app.clicks.ClickAction;

import app.cross.CrossScreen;

import app.crossview.CrossBinding;

import app.geo.Geocoder;

import app.header.HeaderScreen;

import app.headerview.HeaderBinding;
import app.headerview.HeaderClickListener;

import app.engine.Engine;

import scheduling.WorkScheduler;

import app.context.ContextData;

import factory.DefaultFactory;

import java.util.Set;

/**
 * Wiring component that builds the app's providers once in the constructor and hands out new
 * object graphs from its create methods. Fields hold providers, not instances, so most objects are
 * resolved only when a create method asks for them.
 */
public final class AppComponent {
   public final MultibindingHolder bindings;
   /** The settings component (settings), under the name the route screen reads the session binder's provider by (sessions.binderProvider). */
   public final app.di.AppComponent sessions;
   public final CoreBindingProvider cacheProvider;
   public final Provider clientProvider;
   public final LoadingProvider clockProvider;
   public final Provider contextHolder;
   public final ServiceProvider contextProvider;
   public final ServiceProvider2 downloadProvider;
   public final Provider engineProvider;
   public final Provider feedProvider;
   public final Provider keyProvider;
   public final Provider mediaProvider;
   public final ServiceProvider networkProvider;
   public final Provider notifierProvider;
   public final Provider presenterProvider;
   public final Provider registrationProvider;
   public final Provider retryProvider;
   public final SessionComponent session;
   public final app.di.AppComponent settings;
   public final Provider syncProvider;
   public final Provider timerProvider;
   public final Provider uploadProvider;
   /** The orders repository (OrderRepository), as the order status tracker and the graph builder read it: the settings component's. */
   public Provider orderRepositoryProvider = () -> AppComponent.this.settings.orderRepositoryProvider.get();
   public final Provider userProvider;
   public final PairProvider accountProvider;
   public final RepositoryProvider accountRepository;
   public final Provider analyticsProvider;
   public final Provider configProvider;
   public final Provider cryptoProvider;
   public final Provider dispatcherProvider;
   public final ServiceProvider loggerProvider;
   public final PairProvider messageProvider;
   public final ServiceProvider preferencesProvider;
   public final Provider pushProvider;
   public final StateProvider sessionState;
   public final StateProvider messageState;
   public final PageSyncer storage;
   /** The header view models of the screens, over the app's service bundle (the tariff screen's fare details are built from one). */
   public final screen.HeaderViewModel.Screens screens = new screen.HeaderViewModel.Screens(() -> AppComponent.this.settings.appConfig.serviceBundle());
   /**
    * The corporate accounts loader (the tariff records by key), over the app's message router the
    * way the module factory builds its handler; made on each get().
    */
   public final java.util.function.Supplier<app.accounts.CorporateAccountLoader> accountLoaderProvider = () ->
         new app.accounts.CorporateAccountLoader(new app.core3.DelegateHandler((MessageRouter) AppComponent.this.settings.retrofit.get()), new app.background.VehicleDataCache());
   public final CoreBindingProvider threadProvider;

   /**
    * The form Processor builds (its first-commit locale component): the auth component and the
    * quote cache stand where the session and the bindings go. The session is made over the
    * application scope of the app component (its module, that module's services and the
    * processor's phone number helper, with the auth component's config access); the bindings are
    * the app component's.
    */
   public AppComponent(RideTextSource configBinder, ListHolderInitializer listHolderInitializer, HomeViewModel screenHolder, app.auth.AuthComponent auth, PageSyncer storage, app.di.AppComponent settings, app.quotes.QuoteCache quotes) {
      this(configBinder, listHolderInitializer, screenHolder, sessionOf(auth, settings), storage, settings, settings.storage);
      // The settings' address resolver (the main screen's): the processor's geocoder, its request tracker's.
      settings.core.addressResolver = point -> ((app.geo.AddressResolver) auth.processor.requestTracker.get()).resolve(point);
      // The saved places' load task: one place repository (its cache of saved places, stamped by the clock) over the processor's session controller.
      this.loadTaskProvider = ScopedProvider.ensureScoped(() -> new app.loading.LoadTask(new app.accounts.PlaceRepository(new app.background.PlaceCache(),
            new app.holder.TaggedDispatcher((app.time.TimestampSupplier) System::currentTimeMillis), ri.b_2::H, new app.dispatch2.TradeProvider(auth.processor.dispatcher))));
      // The main screen's recent places are that place history's.
      settings.bannerRepository = new app.banners.BannerRepository(this.loadTaskProvider);
   }

   /**
    * The session of the processor's form: its data source is the coupon store its router hands the coupons
    * to (ComponentProvider's payment component); its scheduler is the main-thread one.
    */
   private static SessionComponent sessionOf(app.auth.AuthComponent auth, app.di.AppComponent settings) {
      appmodule.ApplicationModule scope = settings.appConfig;
      SessionComponent session = new SessionComponent(scope, scope.serviceBundle(), auth.processor.getPhoneNumberHelper(), new tracking.TrackerRegistry(scope.root, null, null, null, null),
            new ScreenDependencies(), (ConfigAccess) auth.configAccessProvider.get(),
            (app.source.DataSource) new app.inapp.ComponentProvider(() -> auth.processor.dispatcher.handlerRegistry, 2).get(), settings.scheduler());
      // The session's documents client (the order stream's) is the auth component's document manager.
      session.requestTransform = () -> (app.document.DocumentManager) auth.documentManagerProvider.get();
      // The address search's places lookup goes through the processor's session manager (made after this component).
      session.placesLookup = new app.places.TrackerRegistry(() -> auth.processor.chatController);
      return session;
   }
   public final Provider tokenProvider;

   /**
    * All providers are built here in dependency order: a provider can only be passed to another
    * after it has been assigned, so moving a line above the one that creates its input leaves that
    * input null.
    */
   public AppComponent(RideTextSource configBinder, ListHolderInitializer listHolderInitializer, HomeViewModel screenHolder, SessionComponent session, PageSyncer storage, app.di.AppComponent settings, MultibindingHolder bindings) {
      this.session = session;
      this.bindings = bindings;
      this.settings = settings;
      this.sessions = settings;
      this.core = settings;
      this.component = settings;
      this.payments = settings;
      this.navigation = bindings;
      this.storage = storage;
      CoreBindingProvider networkHttp = new CoreBindingProvider(settings, 1);
      this.contextProvider = new ServiceProvider(session, 5);
      // Providers passed through ScopedProvider.ensureScoped are the ones meant to be shared. The
      // rest are plain factories, so each get() on them may build a fresh object.
      this.engineProvider = ScopedProvider.ensureScoped(new PairProvider(networkHttp, this.contextProvider, 7));
      this.networkProvider = new ServiceProvider(session, 4);
      // The gateway is kept local because only clientProvider consumes it. The client in turn
      // feeds feedProvider, which several feed-backed providers below reuse, so all of them share
      // one client chain.
      Provider gateway = ScopedProvider.ensureScoped(new ServiceProvider2(configBinder, this.networkProvider, 20));
      this.clientProvider = ScopedProvider.ensureScoped(new ComponentProvider(configBinder, gateway, 27));
      this.feedProvider = ScopedProvider.ensureScoped(new ComponentProvider(configBinder, this.clientProvider, 26));
      FeedBinding feedService = new FeedBinding(this.feedProvider, 2);
      this.presenterProvider = ScopedProvider.ensureScoped(new PairProvider(feedService, this.contextProvider, 8));
      LoadingProvider feedService1 = new LoadingProvider(this.feedProvider, 24);
      this.syncProvider = ScopedProvider.ensureScoped(new PairProvider(feedService1, this.contextProvider, 10));
      LoadingProvider feedService2 = new LoadingProvider(this.feedProvider, 25);
      this.userProvider = ScopedProvider.ensureScoped(new PairProvider(feedService2, this.contextProvider, 11));
      // scopedAuthRepo is reused by sessionState, accountProvider, accountRepository, messageState
      // and messageProvider. Changing its index changes the source for all five.
      ServiceProvider scopedAuthRepo = new ServiceProvider(session, 11);
      this.sessionState = new StateProvider(scopedAuthRepo, 0);
      ServiceProvider authRepo = new ServiceProvider(session, 9);
      ServiceProvider2 scopedTokenStore = new ServiceProvider2(authRepo, 8);
      this.accountProvider = new PairProvider(scopedAuthRepo, scopedTokenStore, 4);
      ServiceProvider tokenRepo = new ServiceProvider(session, 7);
      ServiceProvider cryptoService = new ServiceProvider(session, 12);
      this.accountRepository = new RepositoryProvider(scopedAuthRepo, tokenRepo, cryptoService, 1);
      this.messageState = new StateProvider(scopedAuthRepo, 2);
      // This StateProvider is built and discarded. Nothing keeps a reference to it, so only its
      // constructor side effects, if any, matter.
      new StateProvider(scopedAuthRepo, 1);
      this.messageProvider = new PairProvider(scopedAuthRepo, cryptoService, 13);
      this.threadProvider = new CoreBindingProvider(settings, 2);
      this.preferencesProvider = new ServiceProvider(session, 13);
      ServiceProvider2 preferencesStorage = new ServiceProvider2(this.preferencesProvider, 13);
      ServiceProvider networkRetry = new ServiceProvider(session, 14);
      StoreBindingProvider notifier = new StoreBindingProvider(storage, 0);
      PairProvider dispatcherEventBus = new PairProvider(listHolderInitializer, this.clientProvider, 12);
      // notifierProvider must exist before dispatcherProvider, which takes it as an argument, and
      // before createEngine, which reads it.
      this.notifierProvider = ScopedProvider.ensureScoped(new CombinedFactory(preferencesStorage, networkRetry, notifier, dispatcherEventBus, 4));
      this.cacheProvider = new CoreBindingProvider(settings, 0);
      this.clockProvider = new LoadingProvider(this.preferencesProvider, 21);
      CoreBindingProvider dispatcherExecutors = new CoreBindingProvider(settings, 3);
      ServiceProvider2 dispatcherConfig = new ServiceProvider2(dispatcherExecutors, 23);
      // clockProvider is passed twice, in two different argument positions. Both slots receive the
      // same provider instance.
      this.dispatcherProvider = ScopedProvider.ensureScoped(new DispatcherFactory(this.threadProvider, this.notifierProvider, this.cacheProvider, this.clockProvider, dispatcherConfig, this.clockProvider));
      this.loggerProvider = new ServiceProvider(session, 8);
      ServiceProvider2 configService = new ServiceProvider2(this.loggerProvider, 9);
      // configProvider wraps configService in a scope. analyticsProvider is built on the scoped
      // form and createCrossScreen reads it, so both see the same shared instance.
      this.configProvider = ScopedProvider.ensureScoped(configService);
      this.analyticsProvider = ScopedProvider.ensureScoped(new FeedBinding(this.configProvider, 0));
      Provider cacheProvider = StaticProviders.cache;
      // Static providers are wrapped here so that this component gets a scoped instance rather
      // than using the shared static directly.
      Provider cacheManager1 = ScopedProvider.ensureScoped(cacheProvider);
      this.pushProvider = ScopedProvider.ensureScoped(new ComponentProvider(cacheManager1, 23));
      Provider intentDispatcher = StaticProviders.intentDispatcher;
      Provider permissionChecker = ScopedProvider.ensureScoped(intentDispatcher);
      CoreBindingProvider permissionHandler = new CoreBindingProvider(settings, 4);
      this.tokenProvider = ScopedProvider.ensureScoped(new PairProvider(permissionChecker, permissionHandler));
      LoadingProvider feedService3 = new LoadingProvider(this.feedProvider, 23);
      // The order's payment session reads it as its dependencies: the preferences and the message router's holder.
      this.registrationProvider = ScopedProvider.ensureScoped(() -> new app.accounts.ServiceBundle(new app.holder.PreferencesHolder((app.document.Preferences) this.preferencesProvider.get()), settings.serviceHolder()));
      LoadingProvider feedService4 = new LoadingProvider(this.preferencesProvider, 22);
      this.contextHolder = ScopedProvider.ensureScoped(new CombinedFactory(this.loggerProvider, this.cacheProvider, this.clockProvider, feedService4, 5));
      ServiceProvider locationProvider = new ServiceProvider(session, 6);
      ServiceProvider2 scopedUserLocationData = new ServiceProvider2(locationProvider, 24);
      this.mediaProvider = ScopedProvider.ensureScoped(new ServiceProvider2(scopedUserLocationData, 15));
      this.cryptoProvider = ScopedProvider.ensureScoped(new LoadingProvider(configBinder, this.networkProvider, 19));
      this.keyProvider = ScopedProvider.ensureScoped(new LoadingProvider(configBinder, this.networkProvider, 20));
      LoadingProvider feedService5 = new LoadingProvider(this.feedProvider, 26);
      this.uploadProvider = ScopedProvider.ensureScoped(new ServiceProvider2(feedService5, 17));
      ServiceProvider storageProvider = new ServiceProvider(session, 10);
      // downloadProvider is left unscoped, but timerProvider wraps it and is scoped itself, so the
      // timer holds whatever instance it gets when first resolved.
      this.downloadProvider = new ServiceProvider2(storageProvider, 25);
      Provider retryScheduler = ScopedProvider.ensureScoped(StaticProviders.retryScheduler);
      this.timerProvider = ScopedProvider.ensureScoped(new TimerProvider(this.downloadProvider, retryScheduler, 2));
      // The stop editor's accounts coordinator (app.pickup.RoutePresenter reads it): the account store and the places found by name.
      this.retryProvider = ScopedProvider.ensureScoped(new app.document.SessionFactory(() -> new app.accounts.AccountStore((app.document.Preferences) this.preferencesProvider.get()), () -> new app.background.RequestBuffer(new app.numeric.RingBuffer(50)), 2));
   }

   /**
    * Builds a new PageSyncer on every call. Each required dependency is checked right after it is
    * fetched, so a missing binding fails at the first absent one rather than inside the
    * constructor.
    */
   public final PageSyncer createStore() {
      Set execution = (Set)this.bindings.setProvider.get();
      NullChecks.requireProvided(execution);
      PushSubscriber changeNotifier = (PushSubscriber)this.settings.pushSubscriber.get();
      NullChecks.requireProvided(changeNotifier);
      SessionRepository profileBinder = (SessionRepository)this.settings.sessionRepository.get();
      NullChecks.requireProvided(profileBinder);
      // The profile repository comes straight from the stored PageSyncer rather than from a
      // provider, so every store built here shares it.
      ProfileRepository profileRepository = this.storage.profileRepository();
      // the flag binding is never expected to provide a value
      if (this.settings.flagProvider.get() != null) {
         throw new ClassCastException();
      }

      // The account mapper is only fetched after the flag check has passed.
      AccountMapper preferenceStore = (AccountMapper)this.settings.accountMapper.get();
      NullChecks.requireProvided(preferenceStore);
      return new PageSyncer(execution, changeNotifier, profileBinder, profileRepository, preferenceStore);
   }

   /**
    * Each call builds a new ApiClient, but the presenter comes from a scoped provider, so all
    * clients share one FeedPresenter.
    */
   public final ApiClient createClient() {
      return new ApiClient((FeedPresenter)this.presenterProvider.get(), 2);
   }

   /**
    * Builds the toolbar screen and fills its binding: a back arrow, title, subtitle and a coupon
    * row. The server clock is attached last, after the view fields have been set.
    */
   public final ToolbarScreen createToolbarScreen() {
      SessionComponent component = this.session;
      ScreenDependencies envBinder = component.screenDependencies();
      NullChecks.requireProvided(envBinder);
      ToolbarScreen screenPresenter = new ToolbarScreen(envBinder, 1);
      Texts texts = screenPresenter.texts();
      ToolbarBinding uiState = (ToolbarBinding)screenPresenter.binding;
      ViewField permissionState = uiState.navigationIcon;
      IconResourceMapper icons = screenPresenter.icons;
      // Icons are looked up by name. An unknown key depends on how IconResourceMapper.resolve
      // handles it.
      permissionState.setValue(icons.resolve("ARROW_LEFT"));
      uiState.navigationIcon.setDescription(screenPresenter.localization.messages().backDescription());
      uiState.title.setValue(texts.toolbarTitle());
      uiState.subtitle.setValue(texts.toolbarSubtitle());
      uiState.couponIcon.setValue(icons.resolve("IC_COUPONS"));
      uiState.couponLabel.setValue(texts.couponsLabel());
      // The click action captures the same texts instance that was used for the labels above.
      uiState.couponRow.setOnClick(new ClickAction(12, screenPresenter, texts));
      ServerClock rateClient = component.serverClock();
      NullChecks.requireProvided(rateClient);
      screenPresenter.clock = rateClient;
      return screenPresenter;
   }

   /**
    * Builds the close screen. The primary action is hidden and the secondary one is disabled, so
    * only the close icon is interactive from the start.
    */
   public final CrossScreen createCrossScreen() {
      ScreenDependencies envBinder = this.session.screenDependencies();
      NullChecks.requireProvided(envBinder);
      CrossScreen ott = new CrossScreen(envBinder, 4);
      CrossBinding uiState = (CrossBinding)ott.binding;
      uiState.closeIcon.setValue(ott.icons.resolve("CROSS"));
      uiState.closeIcon.setDescription(ott.localization.messages().closeDescription());
      // The message text is set as the description here, not as the value.
      uiState.message.setDescription(ott.texts().crossMessage());
      uiState.primaryAction.setVisible(false);
      uiState.secondaryAction.setEnabled(false);
      // The geocoder is taken from the scoped configProvider, so every cross screen shares one
      // instance.
      ott.geocoder = (Geocoder)this.configProvider.get();
      return ott;
   }

   /**
    * Builds the header screen. The click listener holds a reference back to the same screen it is
    * attached to.
    */
   public final HeaderScreen createHeaderScreen() {
      ScreenDependencies envBinder = this.session.screenDependencies();
      NullChecks.requireProvided(envBinder);
      HeaderScreen taskQueue = new HeaderScreen(envBinder, 7);
      HeaderBinding uiState = (HeaderBinding)taskQueue.binding;
      uiState.title.setValue(taskQueue.texts().headerTitle());
      uiState.subtitle.setValue(taskQueue.localization.messages().headerSubtitle());
      uiState.actionButton.setOnClick(new HeaderClickListener(taskQueue));
      return taskQueue;
   }

   /**
    * Fills the messaging request through its fields. d is always cleared to null, and a, b and c
    * receive the account mapper, token source and registration.
    */
   /** The messaging request (createMessagingRequest), under the name the booking screen takes it by. */
   public final com.google.firebase.messaging.p_2 messageSender() {
      return createMessagingRequest();
   }

   /** The booking screen's helper (the screen only takes it). */
   public final Provider screenHelpers = () -> new tasks.ScreenHelper() {
   };

   public final com.google.firebase.messaging.p_2 createMessagingRequest() {
      app.di.AppComponent bindings = this.settings;
      // the flag binding is never expected to provide a value
      if (bindings.flagProvider.get() != null) {
         throw new ClassCastException();
      }

      // The account mapper is checked before the token and registration providers are resolved, so
      // a missing mapper fails before either of those scoped instances is created.
      AccountMapper source = (AccountMapper)bindings.accountMapper.get();
      NullChecks.requireProvided(source);
      Object dataHolder = this.tokenProvider.get();
      app.accounts.ServiceBundle dataFactory = (app.accounts.ServiceBundle)this.registrationProvider.get();
      com.google.firebase.messaging.p_2 requestBuilder = new com.google.firebase.messaging.p_2();
      requestBuilder.d = null;
      requestBuilder.a = source;
      requestBuilder.b = dataHolder;
      requestBuilder.registration = dataFactory;
      requestBuilder.walletTariffs = AppComponent::applePayTariffs;
      return requestBuilder;
   }

   /** The ids of the order's tariffs (a CreateOrderStream2) that take Apple Pay among their payment methods. */
   private static java.util.ArrayList applePayTariffs(Object order) {
      java.util.ArrayList ids = new java.util.ArrayList();
      java.util.List tariffs = app.util6.JsonHelper.tariffs((app.order.CreateOrderStream2) order);
      for (Object item : tariffs == null ? java.util.Collections.emptyList() : tariffs) {
         app.api2.ExtendedTariff tariff = (app.api2.ExtendedTariff) item;
         for (Object method : tariff.paymentMethods == null ? java.util.Collections.emptyList() : tariff.paymentMethods) {
            if (((app.api2.PaymentMethod) method).paymentMethodType == app.messages.PaymentMethodType.APPLE_PAY) {
               ids.add(tariff.tariffId);
               break;
            }
         }
      }
      return ids;
   }

   /**
    * createLoader calls createSettingsModule, which in turn calls createStore and
    * createUserContext. A single loader therefore builds a new store and a new user context each
    * time.
    */
   public final Loader createLoader() {
      FeedClient source = (FeedClient)this.feedProvider.get();
      FeedAdapter requestProcessor = new FeedAdapter(source);
      MessageWriter tokenRequestBuilder = new MessageWriter(requestProcessor);
      ProfileRepository loaderBuilder = this.storage.profileRepository();
      SettingsModule settingsModule = this.createSettingsModule();
      return new Loader(tokenRequestBuilder, loaderBuilder, settingsModule);
   }

   public final Engine createEngine() {
      Notifier tokenManager = (Notifier)this.notifierProvider.get();
      ConfigAccess sessionEventBus = this.session.configAccess();
      NullChecks.requireProvided(sessionEventBus);
      // The Engine gets a shared Notifier from the scoped notifierProvider, while the session
      // config access is fetched fresh and checked on every call.
      return new Engine(10, tokenManager, sessionEventBus);
   }

   /**
    * The user source is scoped and shared. The config access and client context are read from the
    * session and null-checked on each call.
    */
   public final Feed createFeed() {
      UserSource tokenClient = (UserSource)this.userProvider.get();
      SessionComponent component = this.session;
      ConfigAccess uiProcessor = component.configAccess();
      NullChecks.requireProvided(uiProcessor);
      ClientContext clockHolder = component.clientContext();
      NullChecks.requireProvided(clockHolder);
      return new Feed(tokenClient, uiProcessor, clockHolder);
   }

   /** The screens' context: the session's view context (a ServiceBundle), as the place-pick screen reads it. */
   public final app.pairs.ServiceBundle getScreenContext() {
      return this.session.viewContext();
   }

   /** The subject the order's tip extras are published on (the tip options follow it); empty (the default tips) until one is. */
   public final ri.b_2 tipExtras = ri.b_2.I(java.util.Optional.empty());

   /**
    * The tip options the order stream offers: the session's preferences, switched to on each value
    * of the tip extras subject.
    */
   public final app.inapp.TipRatesProvider createTipRatesProvider() {
      app.accounts.RequestHelper helper = new app.accounts.RequestHelper(0);
      helper.source = this.session.preferences();
      ri.b_2 subject = this.tipExtras;
      helper.extra = (app.extras.ExtraProvider) () -> subject;
      return new app.inapp.TipRatesProvider(helper);
   }

   public final Presenter createPresenter() {
      // The DEFAULT value is read into a local that is never used afterwards.
      Object ui = Presenter.DEFAULT;
      DocumentStore rateContext = this.session.documentStore();
      NullChecks.requireProvided(rateContext);
      LoaderBuilder loaderBuilder = this.storage.loaderBuilder();
      DocumentLoader execution = new DocumentLoader(rateContext, loaderBuilder);
      return new Presenter(execution);
   }

   /**
    * The coupon selection screen's view model: the promo flow in its coupon selection mode (1) over
    * the settings' service bundle, with the server clock its coupon rows are dated by and their
    * binder (ClickAction 12, the coupon row's), as the route screen's coupon variant and the coupons
    * screen (screenDelegate) bind it (the code entry screen builds mode 0 the same way).
    */
   public final app.coupon.PromoFlow viewModel() {
      app.coupon.PromoFlow flow = new app.coupon.PromoFlow(this.settings.serviceBundle(), 1);
      flow.clock = this.settings.serverClock();
      ((app.couponlist.CouponListModel) flow.model).couponList.setListener(new app.clicks.ClickAction(12, flow, flow.texts()));
      return flow;
   }

   /** The passenger's coupons, one store per component, as the route screen's coupon variant lists and fetches them. */
   public final RideSource rides = new RideSource(() -> (MessageRouter) AppComponent.this.routerProvider.get(), () -> AppComponent.this.session.createDataSource());

   /** The coupon store (rides), under the name the route screen reads it by. */
   public final RideSource rideSource() {
      return rides;
   }

   /** The payment methods loaded last, kept for the wallet payment services this component makes. */
   public final app.background.BackgroundHolder paymentMethodsCache = new app.background.BackgroundHolder();

   /**
    * The payment service of a finished order's checkout screen: the loaded methods' cache, the
    * feed client's pipeline (which the checkout's card payment is sent through) as its
    * resources, and the credential repository of the settings component.
    */
   public final app.inapp.WalletPaymentService createWalletPaymentService() {
      app.di.AppComponent component = this.settings;
      return new app.inapp.WalletPaymentService(new app.accounts.DependencyHolder(paymentMethodsCache),
            new Xh.a_2(new app.locale.PipelineFactory((MessageRouter) this.feedProvider.get()), 20), (app.flow3.CredentialRepository) component.accountMapper.get());
   }

   /**
    * The push handler and feed client are scoped, but the FeedAdapter and ChainProvider around the
    * client are new on each call.
    */
   public final SyncController createSyncController() {
      Object messageDispatcher = SyncController.DEFAULT;
      PushHandler pushHandler = (PushHandler)this.pushProvider.get();
      FeedClient feedClient = (FeedClient)this.feedProvider.get();
      FeedAdapter feedAdapter = new FeedAdapter(feedClient);
      ChainProvider chain = new ChainProvider(feedAdapter, 20);
      app.di.AppComponent component = this.settings;
      AccountMapper accountMapper = (AccountMapper)component.accountMapper.get();
      NullChecks.requireProvided(accountMapper);
      // the flag binding is never expected to provide a value
      if (component.flagProvider.get() != null) {
         throw new ClassCastException();
      }

      return new SyncController(pushHandler, chain, accountMapper);
   }

   /**
    * Collects fifteen dependencies for UserContext. Every settings-backed mapper is null-checked,
    * while contextData comes from a scoped provider and is not checked here.
    */
   public final UserContext createUserContext() {
      app.di.AppComponent authState = this.settings;
      SessionRepository sessionRepository = (SessionRepository)authState.sessionRepository.get();
      NullChecks.requireProvided(sessionRepository);
      ProfileRepository profileRepository = this.storage.profileRepository();
      TokenStore tokenStore = (TokenStore)authState.tokenStore.get();
      NullChecks.requireProvided(tokenStore);
      AccountMapper accountMapper = (AccountMapper)authState.accountMapper.get();
      NullChecks.requireProvided(accountMapper);
      FeedMapper feedMapper = (FeedMapper)authState.feedMapper.get();
      NullChecks.requireProvided(feedMapper);
      AccountCache accountCache = authState.accountCache();
      // A new DefaultFactory is created for every context instead of being taken from a binding.
      DefaultFactory defaultFactory = new DefaultFactory(5);
      // the flag binding is never expected to provide a value
      if (authState.flagProvider.get() != null) {
         throw new ClassCastException();
      }

      ProfileMapper profileMapper = (ProfileMapper)authState.profileMapper.get();
      NullChecks.requireProvided(profileMapper);
      SettingsMapper settingsMapper = (SettingsMapper)authState.settingsMapper.get();
      NullChecks.requireProvided(settingsMapper);
      UserMapper userMapper = (UserMapper)authState.userMapper.get();
      NullChecks.requireProvided(userMapper);
      TicketMapper ticketMapper = (TicketMapper)authState.ticketMapper.get();
      NullChecks.requireProvided(ticketMapper);
      ContactMapper contactMapper = (ContactMapper)authState.contactMapper.get();
      NullChecks.requireProvided(contactMapper);
      DeviceMapper deviceMapper = (DeviceMapper)authState.deviceMapper.get();
      NullChecks.requireProvided(deviceMapper);
      ContextData contextData = (ContextData)this.contextHolder.get();
      // The work scheduler comes from the session component, not from settings.
      WorkScheduler workScheduler = (WorkScheduler)this.session.workSchedulerProvider.get();
      NullChecks.requireProvided(workScheduler);
      return new UserContext(sessionRepository, profileRepository, tokenStore, accountMapper, feedMapper, accountCache, defaultFactory, profileMapper, settingsMapper, userMapper, ticketMapper, contactMapper, deviceMapper, contextData, workScheduler);
   }

   /**
    * Builds the binding set, store and user context, then wraps each mapper in a writer or
    * binding. The binding set is fetched twice: once here and once inside createStore.
    */
   public final SettingsModule createSettingsModule() {
      Set bindingSet = (Set)this.bindings.setProvider.get();
      NullChecks.requireProvided(bindingSet);
      // createStore and createUserContext each run their own flag checks and mapper lookups, so
      // those providers are queried again further down in this method.
      PageSyncer store = this.createStore();
      UserContext userContext = this.createUserContext();
      ProfileRepository profileRepository = this.storage.profileRepository();
      app.di.AppComponent component = this.settings;
      AccountMapper accountMapper = (AccountMapper)component.accountMapper.get();
      NullChecks.requireProvided(accountMapper);
      // Each mapper gets its own wrapper type and index. Keep these pairings in step with the
      // argument order of the SettingsModule constructor.
      MapperBinding accountBinding = new MapperBinding(accountMapper, 0);
      FeedMapper feedMapper = (FeedMapper)component.feedMapper.get();
      NullChecks.requireProvided(feedMapper);
      MapperProvider feedBinding = new MapperProvider(feedMapper, 28);
      ProfileMapper profileMapper = (ProfileMapper)component.profileMapper.get();
      NullChecks.requireProvided(profileMapper);
      MessageWriter profileWriter = new MessageWriter(profileMapper);
      SettingsMapper settingsMapper = (SettingsMapper)component.settingsMapper.get();
      NullChecks.requireProvided(settingsMapper);
      MessageWriter settingsWriter = new MessageWriter(settingsMapper);
      UserMapper userMapper = (UserMapper)component.userMapper.get();
      NullChecks.requireProvided(userMapper);
      MapperProvider userBinding = new MapperProvider(userMapper, 27);
      TicketMapper ticketMapper = (TicketMapper)component.ticketMapper.get();
      NullChecks.requireProvided(ticketMapper);
      MapperBinding ticketBinding = new MapperBinding(ticketMapper, 3);
      ContactMapper contactMapper = (ContactMapper)component.contactMapper.get();
      NullChecks.requireProvided(contactMapper);
      MapperBinding contactBinding = new MapperBinding(contactMapper, 1);
      DeviceMapper deviceMapper = (DeviceMapper)component.deviceMapper.get();
      NullChecks.requireProvided(deviceMapper);
      MessageWriter deviceWriter = new MessageWriter(deviceMapper);
      return new SettingsModule(bindingSet, store, userContext, profileRepository, accountBinding, feedBinding, profileWriter, settingsWriter, userBinding, ticketBinding, contactBinding, deviceWriter);
   }

   /** The component itself, under the name the rating screen reads its card labels by (callbacks.getCallbackAdapter()). */
   public final AppComponent callbacks = this;
   /** The component itself, under the name the rating screen builds its rating service by (ratingModule.createRatingService()). */
   public final AppComponent ratingModule = this;

   /** The saved cards' adapter (the settings' createAuthInterceptor), as the rating screen labels the paid card with it. */
   public final app.background.CallbackAdapter getCallbackAdapter() {
      return this.settings.createAuthInterceptor();
   }

   /** The store-review service over the session's preferences. */
   public final app.services.RatingService createRatingService() {
      return new app.services.RatingService(this.session.preferences());
   }

   /** The core component (settings), under the name the checkout screens read it by. */
   public final CoreComponent core;

   // Written from their caller (app.booking2.OrderPresenter.bindViewModel): what the order screen
   // takes from the component.
   /** The payments component (settings: its card adapters and login flow). */
   public final paymentdi.PaymentComponent payments;
   /** The binding set (bindings), under the name the order screen asks for its action factory by. */
   public final MultibindingHolder navigation;
   /** The order screen's address renderer: the address service (an app.geocoding.MapRenderer). */
   public final Provider mapRendererProvider = () -> AppComponent.this.addressServiceProvider.get();
   /** The corporate accounts loader (accountLoaderProvider), under the name the order screen reads it by. */
   public final Provider corporateAccountLoaderProvider = () -> AppComponent.this.accountLoaderProvider.get();
   /** The saved cards' loader; the component has none of its own (the order screen reads the cards through payments). */
   public final Provider cardsLoaderProvider = () -> null;

   // Written from their callers (the app.checkout3 presenters): the bindings those screens read
   // from the component; like orderRepositoryProvider they are set where the component is wired.
   /** The address service (a MapRenderer) the address screen resolves its hints with: the screens' shared geocoder (configProvider). */
   public Provider addressServiceProvider = () -> AppComponent.this.configProvider.get();
   /** The task loader the code entry screen's code repository loads with: the referrals' one (syncProvider). */
   public Provider taskLoaderProvider = () -> AppComponent.this.syncProvider.get();
   /** The task runner the code entry screen runs its tasks on: the settings component's (as the task loader's). */
   public Provider taskRunnerProvider = () -> AppComponent.this.settings.createTaskRunner();
   /** The session holder the cancel screen's cancel requests go through. */
   public Provider sessionHolderProvider;
   /** The message router (a MessageRouter): the settings component's, the session's router. */
   public Provider routerProvider = () -> AppComponent.this.settings.messageRouterProvider.get();
   /** The in-app mapper (an InAppMapper) the pre-order screen binds its fields with. */
   public Provider inAppMapper = () -> new app.inapp.InAppMapper((app.maps.MapRenderer) AppComponent.this.configProvider.get());
   /** The promo interactor the code entry screen keeps: the passenger's coupons (rides), which load a coupon by its id. */
   public Provider promoInteractorProvider = () -> rides;
   /** The saved places' load task. */
   public Provider loadTaskProvider;
   /** The delegate presenter of the navigation screen. */
   public Provider screenDelegateProvider;

   public final promo.PromoInteractor promoInteractor() {
      return (promo.PromoInteractor)this.promoInteractorProvider.get();
   }

   public final app.loading.LoadTask loadTask() {
      return (app.loading.LoadTask)this.loadTaskProvider.get();
   }

   public final app.checkout.flow.BaseScreenPresenter screenDelegate() {
      return viewModel();
   }

   // Written from their caller (app.processor.Processor, when it wires the session): the account
   // bindings it takes from the component (one each), and what the session's trackers work with
   // (app.trackers.TrackerRegistry), set where the component is wired.
   private final app.accounts.AccountMigration accountMigration = new app.accounts.DefaultAccountMigration();
   public final Provider accountMigrationProvider = () -> accountMigration;
   private final app.accounts.AccountUpdater accountUpdater = new app.accounts.DefaultAccountUpdater();
   public final Provider accountUpdaterProvider = () -> accountUpdater;
   private final app.accounts.AccountVersion accountVersion = new app.accounts.DefaultAccountVersion();
   public final Provider accountVersionProvider = () -> accountVersion;
   public Object experiments;
   public Object container;
   public Object evaluator;
   public Object store;
   public Object registry;
   /** The app component (settings), under the name the user info screen reads it by. */
   public final app.di.AppComponent component;
}

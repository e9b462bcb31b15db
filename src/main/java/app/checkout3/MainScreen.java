/*
 * Runs the passenger home screen: the constructor builds a route, its first order stream, the
 * dispatch presenter and a readiness subscription, initialize fills the injected fields, onStart
 * subscribes the view-state handlers, and onDestroy releases everything in a fixed order. Session,
 * card, banner, feature and vertical streams each end in a HomeEventHandler of a numbered kind,
 * and their subscriptions go to the screen's disposables. The map layer streams end in
 * OrderActionHandler kinds on the OrderStatusTracker and go to the tracker's own disposables. View
 * events reach onViewEvent by ordinal and start a ride order, a preorder, wallet screens or a
 * delivery vertical. startRideOrder and startPreorder both release the current order stream, empty
 * the shared route and start a new stream on it before adding stops, so one route always stays
 * paired with the live stream.
 */
package app.checkout3;



import app.core3.SystemChangeEvent;
import app.logging.Logger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;

import app.messages.Location2;
import app.messages.EntityId;
import app.messages.Waypoint;
import app.messages.LocationType;
import app.messages.ProfileRestriction;

import app.api2.Environment;
import app.api2.BrandConfig;
import app.api2.BusinessVerticalType;

/**
 * The final fields are built in the constructor, the injected fields in initialize and the view
 * subscriptions in onStart. The constructor reads none of the fields that initialize sets, only
 * inherited services, the service actor and the session state.
 */
public final class MainScreen extends app.navigation.order.OrderNavigationBase implements views.MainView {
    /**
     * Set in initialize; onStart observes its banners with a BannerQuery of kind 1 built on this
     * same repository.
     */
    public app.banners.BannerRepository bannerRepository;
    /**
     * Set in initialize from the cards component. onStart reads its card state twice: once to
     * decide whether to show the add-card message, and once to watch cards being added and
     * removed.
     */
    public app.ordering.CardsFacade cardsFacade;
    /**
     * Built in initialize over the core preferences and the location permission state. View event
     * ordinal 9 writes the policy-accepted flag into its preferences.
     */
    public app.system.LocationPolicyStore locationPolicyStore;
    public app.features.ProfileFeature profileFeature;
    /**
     * onStart combines its availability with the promo feature updates, and it also watches the
     * settings from its source.
     */
    public app.features.RideFeature rideFeature;
    public app.features.DeliveryFeature deliveryFeature;
    /**
     * onStart maps its updates through VerticalMapper kind 14 before they are combined with ride
     * availability.
     */
    public app.features.FeatureRegistry promoFeatures;
    /**
     * navigateToWallet reads ONBOARDING_WALLET_KEY from its prefs to choose between opening the
     * wallet directly and running onboarding first.
     */
    public app.accounts.AccountStore accountStore;
    /** The wallet's top-up service, whose data (source) the balance reload loads (OrderPaymentTask). */
    public app.payment4.TopUpService balanceStore;
    /** The payment methods loader (the component's paymentMethodLoader), whose loadMap gives a loaded account's merchant's methods to the balance reload (HomeEventHandler kind 24). */
    public app.inapp.PaymentMethodLoader mapStore;
    /**
     * Holds an ApiHolder wrapping the VerticalApi built in initialize. onStart casts the value
     * back to ApiHolder and then to VerticalApi, so both casts fail if anything else is stored
     * here.
     */
    public app.features.FeatureHolder verticalApiHolder;
    /**
     * Built in initialize around a CachedValue of kind 4 over the vertical prefs reader and the
     * preference defaults.
     */
    public app.payment4.TypedHolder verticalPrefsHolder;
    /**
     * startPreorder opens this navigator's router with a DeferredTask of kind 17 and an
     * ErrorHandler of kind 12.
     */
    public app.navigation.flows.FlowNavigator flowNavigator;
    /**
     * onStart combines its profile stream with its vertical preferences and runs SyncAction on the
     * result.
     */
    public app.ridestate.RideStateSynchronizer rideStateSynchronizer;
    /**
     * startRideOrder resolves the device's point to the pickup address through this resolver.
     */
    public app.geo.AddressResolver addressResolver;
    public app.location.LocationService locationService;
    /**
     * Its value must be a VerticalState. onStart subscribes to the first and second new-label
     * flags on it.
     */
    public app.features.FeatureHolder verticalStateHolder;
    public app.prefs.PreferenceAccessor preferenceAccessor;
    /**
     * View event ordinal 7 uses its payload as the index into this list and casts the element to
     * SavedPlace. An index outside the list throws from get.
     */
    public List savedAddresses;
    public boolean preorderEnabled;
    /**
     * When this is null, startRideOrder adds an empty pickup stop instead of one built from the
     * device location. currentLocation() wraps this field in an Optional for the map host.
     */
    public Location2 currentLocation;
    /**
     * Replaced on each startRideOrder that passes the profile check; getPendingRequest exposes it.
     */
    public app.permissions.PermissionRequest permissionRequest;
    /**
     * When non-null, both order starts post NOTIFY_PROFILE_RESTRICTED and return after resetting
     * the route. In that case no permission request runs and no router is opened.
     */
    public ProfileRestriction profileRestriction;
    /**
     * View event ordinal 8 runs this at most once, after the location dialog result has been
     * applied, and then sets it back to null.
     */
    public Runnable pendingAction;
    /**
     * The source for ordinal 3's top-up chain. When it is null, the screen logs a warning and
     * falls back to navigateToWallet.
     */
    public payment4.PaymentSelection topUpInfo;
    /**
     * Decides whether ordinals 6 and 7 go to startPreorder or to startRideOrder.
     */
    public boolean preorderMode;
    public boolean walletFlag;
    public boolean ridesFlag;
    public ArrayList subscriptions;
    /**
     * Starts FALSE. startRideOrder passes a SubjectCallback built on it to the permission request,
     * and getEventSink exposes it under the name the home tasks use.
     */
    public final ri.b_2 permissionGranted;
    public final ri.b_2 viewReady;
    public final HashSet pendingByKey;
    /**
     * Built with this screen as its host. onStart registers the existing orders and subscribes the
     * tracker to the layer streams, refresh delegates to it, and onDestroy clears its disposables.
     */
    public final app.navigation.order.OrderStatusTracker orderStatusTracker;
    /**
     * Creates the content view on each onStart and is released in onDestroy.
     */
    public final ScreenBinder screenBinder;
    /**
     * Built from the location client, the location settings and the permission checker services.
     * requestLocation uses its last known location, and ordinal 8 applies location dialog results
     * to it.
     */
    public final app.checkout.flow.OrderRequest orderRequest;
    /**
     * Final, so the same Route object outlives every order stream. Each restart empties this route
     * instead of replacing it.
     */
    public final app.route.Route route;
    public final app.maps.DispatchPresenter dispatchPresenter;
    /**
     * Not final, because startRideOrder and startPreorder replace it. onDestroy sets it to null,
     * and onTimezoneChanged checks for that null.
     */
    public app.order.CreateOrderStream2 orderStream;
    public final ai.i_2 readinessSubscription;
    /** The screen's consumer holder (kind 14), made in the constructor. */
    public app.util4.ConsumerHolder consumerHolder;
    /** The home view model, made in initialize. */
    public app.home.HomeViewModel viewModel;

    // The home screen's members under the names the home tasks (TaskDispatcher kinds 0 and 1) use.

    /** The session an order stream is started on (getServiceActor). */
    public final app.passenger.TradeSessionController streamContext() {
        return getServiceActor();
    }

    /** Posts a command with its payload to the view (post). */
    public final void showNotice(Enum command, Object payload) {
        post(command, payload);
    }

    /** The subject a granted location permission is told to (permissionGranted). */
    public final ri.b_2 getEventSink() {
        return permissionGranted;
    }

    /** The running permission request (permissionRequest). */
    public final app.permissions.PermissionRequest getPendingRequest() {
        return permissionRequest;
    }

    /**
     * Only assigns the field; any earlier request object is dropped from it without being touched.
     */
    public final void setPendingRequest(app.permissions.PermissionRequest request) {
        this.permissionRequest = request;
    }

    /** The wallet screens' opener (walletInteractor), under the name the home tasks launch screens with. */
    public final app.navigation2.Context2 getNavigator() {
        return walletInteractor;
    }

    /** The action waiting to run once the screen's location checks pass (pendingAction). */
    @Override
    public final Runnable getPendingAction() {
        return pendingAction;
    }

    /**
     * The stored action runs at most once, on the next location dialog result event (ordinal 8).
     */
    @Override
    public final void setPendingAction(Runnable action) {
        this.pendingAction = action;
    }

    /** The index of the route stop being edited; null when no stop is being edited. */
    public Integer editedIndex;

    /** Whether a stop of the route is being edited, so a chosen place replaces it. */
    public final boolean isEditing() {
        // Only the null check decides, so index 0 still counts as editing.
        return editedIndex != null;
    }

    /** Puts the item in place of the stop being edited. */
    public final void replaceSelected(app.route.RouteItem item) {
        route.replace(editedIndex, item);
    }

    /** Adds a stop at the end of the route. */
    public final void appendItem(app.route.RouteItem item) {
        route.add(item);
    }

    /**
     * Builds the pieces that last for the whole screen: the route with its first order stream, the
     * dispatch presenter, the readiness subscription and the side-menu hookup.
     */
    public MainScreen(app.context.ScreenContext context) {
        super(context);
        // The home commands the screen posts to its view.
        actionFactory = new app.actions.DefaultActionFactory(14);
        // This one FALSE value seeds both subjects and the dispatch view's loading flag.
        Boolean initial = Boolean.FALSE;
        permissionGranted = ri.b_2.I(initial);
        viewReady = ri.b_2.I(initial);
        pendingByKey = new HashSet<>();
        orderStatusTracker = new app.navigation.order.OrderStatusTracker(this);
        screenBinder = new ScreenBinder(context, this);
        orderRequest = new app.checkout.flow.OrderRequest((app.phone2.ContextHolderB) services.locationClient(), (app.core3.PermissionRequester) services.locationSettings(), (app.location.LocationPromptStep) services.permissionChecker());
        app.core.AppServices appServices = services;
        app.passenger.TradeSessionController session = getServiceActor();
        consumerHolder = new app.util4.ConsumerHolder(14);
        timing.TimeProvider timeProvider = appServices.timeProvider;
        // The route is put together field by field: a logger, empty item and listener lists, and
        // the services' clock. All of these are set before the order stream is started on it.
        app.route.Route newRoute = new app.route.Route(0);
        newRoute.logger = app.logging.Logger.forClass(app.route.Route.class);
        newRoute.items = new ArrayList<>();
        newRoute.listeners = new ArrayList<>();
        newRoute.timeProvider = timeProvider;
        route = newRoute;
        app.net.NetworkClient networkClient = appServices.networkClient();
        // DispatchCallback kind 29 sends dispatch results back to this screen. The presenter
        // shares the session's payment context, and its zone is set right after from the session's
        // current zone.
        dispatchPresenter = new app.maps.DispatchPresenter(networkClient, appServices.dispatchApi, new app.dispatch.callbacks.DispatchCallback(this, 29), getSessionState().paymentContext);
        dispatchPresenter.zone = getSessionState().zones.current();
        // The device's locations shown on the map are dated by the session's server clock.
        dispatchPresenter.serverClock = getServiceActor().routeConfig;
        // The loading flag starts cleared.
        dispatchPresenter.view.loading.set(initial);
        (orderStream = new app.order.CreateOrderStream2(route, getServiceActor())).start(null);
        // This joins viewReady and permissionGranted through Combiner(26). The result passes
        // through BooleanMapper(26) before HomeEventHandler 26 receives it. Its only subscription is
        // kept in readinessSubscription, which onDestroy disposes before anything else is
        // released.
        Sh.l readiness = Sh.l.e(viewReady, permissionGranted, new app.combiners.Combiner(26)).k(Xh.f_2.a);
        app.storage.BooleanMapper readinessFilter = new app.storage.BooleanMapper(26);
        Sh.l readyEvents = Z2.g_2.v(new fi.d_2(readiness, readinessFilter, 5));
        HomeEventHandler onReady = new HomeEventHandler(this, 26);
        m5.d_2 onError = Xh.f_2.e;
        ai.i_2 readyObserver = new ai.i_2(onReady, onError);
        readyEvents.d(readyObserver);
        readinessSubscription = readyObserver;
        // The side menu attaches with the screen's view, to its own controller.
        sideMenuPresenter.setMenu(new MainMenuPresenter((events.Cache) context, this));
        controllerInteractor.addListener(new MainSideMenuCallback(this, processor));
    }

    @Override
    public final void onDestroy() {
        // Teardown order: the readiness subscription first, then the order stream (set to null so
        // onTimezoneChanged skips it), the dispatch presenter, the route's stops, the binder and
        // the tracker's subscriptions. The base class runs last.
        ai.i_2 subscription = readinessSubscription;
        Wh.b_2.b(subscription);
        orderStream.release();
        orderStream = null;
        dispatchPresenter.release();
        app.route.Route currentRoute = route;
        ArrayList items = (ArrayList) currentRoute.items;
        // Stops are removed one at a time from the end through Route.removeAt rather than by
        // clearing the list. With three stops this calls removeAt(2), then (1), then (0). The loop
        // ends only because removeAt shrinks this same items list.
        while (items.size() > 0) {
            currentRoute.removeAt(items.size() - 1);
        }
        screenBinder.release();
        // Only the tracker's disposable group is cleared here; the tracker object itself stays in
        // place.
        orderStatusTracker.disposables.clear();
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        // These three shared values are read once and reused by every subscription in onStart.
        Xh.f_2.EmptyConsumer emptyConsumer = Xh.f_2.d;
        Xh.c_2 emptyAction = Xh.f_2.c;
        m5.d_2 onError = Xh.f_2.e;
        // The base start runs after those reads and before any view or subscription work.
        super.onStart();
        app.core.AppServices appServices = services;
        app.passenger.TradeSessionController session = getServiceActor();
        // A new content view is created from screenBinder on every start.
        appServices.setContentView(screenBinder.createView());
        app.dispatch.DispatchTracker tracker = (app.dispatch.DispatchTracker) dispatchPresenter.tracker;
        // The started flag makes the tracker start only on the first onStart. Later starts skip
        // it, and nothing in this class resets the flag.
        if (!tracker.started) {
            tracker.started = true;
            tracker.start();
        }
        // A DEMO service space in the brand config posts true to the demo view; any other space
        // posts false.
        boolean isDemo = ((BrandConfig) getSessionState().brandConfig).serviceSpace == Environment.DEMO;
        post(app.ride.ui.HomeCommand.SHOW_DEMO_VIEW, isDemo);
        boolean showAddCard;
        // The add-card message can show only when no cards are stored. In that case
        // Utils.canAddCard decides from the brand's default payment gateway, passed as a one-item
        // list, or from null when the brand has no gateway.
        if (((app.state.CardState) cardsFacade.state).cards.byId.values().isEmpty()) {
            EntityId organizationId = ((BrandConfig) getSessionState().brandConfig).defaultPaymentGatewayId;
            showAddCard = app.utils.Utils.canAddCard(organizationId != null ? Collections.singletonList(organizationId) : null);
        } else {
            showAddCard = false;
        }
        post(app.ride.ui.HomeCommand.SHOW_ADD_CARD_MESSAGE, showAddCard);
        domain.PaymentContext paymentContext = getSessionState().paymentContext;
        app.ordering.OrderDraft orderDraft = getSessionState().orderDraft;
        // The ride button is always shown, and both vertical "new" labels are posted as hidden
        // before the label flag streams are subscribed below.
        post(app.ride.ui.HomeCommand.SHOW_RIDE_BUTTON, Boolean.TRUE);
        Boolean hidden = Boolean.FALSE;
        post(app.ride.ui.HomeCommand.SHOW_FIRST_VERTICAL_NEW_LABEL, hidden);
        post(app.ride.ui.HomeCommand.SHOW_SECOND_VERTICAL_NEW_LABEL, hidden);
        // Vertical updates pass through Predicates kind 26 before HomeEventHandler kind 6 receives
        // them.
        Sh.l verticalUpdates = ((app.verticals.api.VerticalApi) ((app.api.ApiHolder) verticalApiHolder.value).api).updates().v(new app.functions.Predicates(26));
        HomeEventHandler onVerticals = new HomeEventHandler(this, 6);
        ai.i_2 verticalsObserver = new ai.i_2(onVerticals, onError);
        verticalUpdates.d(verticalsObserver);
        app.ridestate.RideStateSynchronizer synchronizer = this.rideStateSynchronizer;
        // The profile updates and the vertical preferences, mapped by StaticMapper kind 8, are
        // combined by LocationFunction kind 16. The result feeds one SyncAction and is chained to
        // a second SyncAction on the same synchronizer. That chain then goes through the shared
        // predicate, and the resulting subscription is kept as syncSubscription.
        Sh.l profiles = ((app.account.ProfileStream) synchronizer.profileStream).updates();
        ri.b_2 verticalPrefs = ((app.verticals.prefs.VerticalPreferences) ((app.payment4.TypedHolder) synchronizer.verticalPrefs).target).observe();
        StaticMapper prefsMapper = new StaticMapper(8);
        Sh.l mappedPrefs = Z2.g_2.v(new fi.H_2(verticalPrefs, prefsMapper, 3));
        Vh.i_2 identity = Xh.f_2.a;
        Sh.l combined = Sh.l.e(profiles, mappedPrefs.k(identity), new app.location.LocationFunction(16));
        app.ridestate.SyncAction syncAction = new app.ridestate.SyncAction(synchronizer);
        Sh.a_2 sync = Z2.g_2.t(new fi.J_2(combined, syncAction)).i(new app.ridestate.SyncAction(synchronizer));
        Vh.j_2 predicate = Xh.f_2.f;
        Th.c_2 syncSubscription = Z2.g_2.t(new bi.a_2(3, sync, predicate)).k();
        // Order session resets go to kind 15, and profile updates go to kind 17. Neither of these
        // two applies a scheduler.
        Sh.l orderUpdates = session.resets;
        HomeEventHandler onOrder = new HomeEventHandler(this, 15);
        ai.i_2 orderObserver = new ai.i_2(onOrder, onError);
        orderUpdates.d(orderObserver);
        Sh.l profileUpdates = getSessionState().profileUpdates;
        HomeEventHandler onProfile = new HomeEventHandler(this, 17);
        ai.i_2 profileObserver = new ai.i_2(onProfile, onError);
        profileUpdates.d(profileObserver);
        // Both names refer to the same draft route. One is observed directly by HomeEventHandler 18.
        // The other feeds the price and ETA chains, each of which applies scheduler() separately.
        Sh.l routeSubject = orderDraft.route;
        Sh.l routeSource = orderDraft.route;
        HomeEventHandler onRoute = new HomeEventHandler(this, 18);
        ai.i_2 routeObserver = new ai.i_2(onRoute, onError);
        routeSubject.d(routeObserver);
        Sh.l observedRoute = routeSource.o(scheduler());
        HomeEventHandler routeFilter = new HomeEventHandler(this, 19);
        // Price chain: the route passes kind 19 and is mapped by MultiFunctionAdapter kind 25.
        // BoundCallback kind 19 is then applied with the payment context captured at the top of
        // onStart.
        Sh.l priceRequests = Z2.g_2.v(new fi.d_2(observedRoute, routeFilter, 5)).j(new MultiFunctionAdapter(25)).E(new app.helpers.BoundCallback(19, this, paymentContext));
        app.logging.Logger2 screenLogger = this.logger;
        // Price results go to the empty consumer. Only errors are handled, and they are logged
        // through LoggingConsumer kind 15 instead of going to the shared error handler.
        app.adapters.LoggingConsumer logError = new app.adapters.LoggingConsumer(screenLogger, 15);
        ai.i_2 priceObserver = new ai.i_2(emptyConsumer, logError);
        priceRequests.d(priceObserver);
        Sh.l routeForEta = routeSource.o(scheduler());
        HomeEventHandler etaFilter = new HomeEventHandler(this, 20);
        // ETA chain: the route passes kind 20, kind 21 is applied, and kind 7 receives the
        // results.
        Sh.l etaRequests = Z2.g_2.v(new fi.d_2(routeForEta, etaFilter, 5)).E(new HomeEventHandler(this, 21));
        HomeEventHandler onEta = new HomeEventHandler(this, 7);
        ai.i_2 etaObserver = new ai.i_2(onEta, onError);
        etaRequests.d(etaObserver);
        // Balance updates pass the identity mapping and go to kind 8.
        Sh.l balanceUpdates = getSessionState().balanceUpdates.k(identity);
        HomeEventHandler onBalance = new HomeEventHandler(this, 8);
        ai.i_2 balanceObserver = new ai.i_2(onBalance, onError);
        balanceUpdates.d(balanceObserver);
        app.cards.CardCollection cards = ((app.state.CardState) cardsFacade.state).cards;
        // Added and removed card events are merged into one scheduled stream for kind 9.
        Sh.l cardChanges = Sh.l.w(cards.added, cards.removed).o(scheduler());
        HomeEventHandler onCards = new HomeEventHandler(this, 9);
        ai.i_2 cardsObserver = new ai.i_2(onCards, onError);
        cardChanges.d(cardsObserver);
        app.banners.BannerRepository banners = bannerRepository;
        // Each banner update goes first through kind 10, is then scheduled, and then goes through
        // Combiner kind 25 before kind 11 receives it.
        Sh.l bannerUpdates = banners.observe(new app.utils.BannerQuery(banners, 1));
        HomeEventHandler onBannerLoaded = new HomeEventHandler(this, 10);
        Sh.l loadedBanners = Z2.g_2.v(new fi.w_2(bannerUpdates, onBannerLoaded, emptyConsumer, emptyAction)).o(scheduler());
        app.combiners.Combiner bannerHandler = new app.combiners.Combiner(25);
        Sh.l handledBanners = Z2.g_2.v(new fi.w_2(loadedBanners, bannerHandler, emptyConsumer, emptyAction));
        HomeEventHandler onBanners = new HomeEventHandler(this, 11);
        ai.i_2 bannersObserver = new ai.i_2(onBanners, onError);
        handledBanners.d(bannersObserver);
        Sh.l rideAvailability = rideFeature.availability();
        Sh.l promoUpdates = promoFeatures.updates();
        app.verticals.api.VerticalMapper promoMapper = new app.verticals.api.VerticalMapper(14);
        // Ride availability and the promo updates mapped by VerticalMapper kind 14 are combined by
        // BooleanMapper kind 25 for kind 12.
        Sh.l featureState = Sh.l.e(rideAvailability, Z2.g_2.v(new fi.H_2(promoUpdates, promoMapper, 3)), new app.storage.BooleanMapper(25)).o(scheduler());
        HomeEventHandler onFeatures = new HomeEventHandler(this, 12);
        ai.i_2 featuresObserver = new ai.i_2(onFeatures, onError);
        featureState.d(featuresObserver);
        Sh.l rideSettings = rideFeature.source.updates();
        app.filters.FilterFunction settingsFilter = new app.filters.FilterFunction(24);
        // Ride settings pass FilterFunction kind 24, are scheduled, and go to kind 13.
        Sh.l settingsUpdates = Z2.g_2.v(new fi.H_2(rideSettings, settingsFilter, 3)).o(scheduler());
        HomeEventHandler onSettings = new HomeEventHandler(this, 13);
        ai.i_2 settingsObserver = new ai.i_2(onSettings, onError);
        settingsUpdates.d(settingsObserver);
        // Both label flags come straight from the vertical state with no scheduler, unlike the
        // card, banner, feature and settings streams. They go to kinds 14 and 16.
        Sh.l firstLabel = ((app.state.VerticalState) verticalStateHolder.value).flags.firstNewLabel;
        HomeEventHandler onFirstLabel = new HomeEventHandler(this, 14);
        ai.i_2 firstLabelObserver = new ai.i_2(onFirstLabel, onError);
        firstLabel.d(firstLabelObserver);
        Sh.l secondLabel = ((app.state.VerticalState) verticalStateHolder.value).flags.secondNewLabel;
        HomeEventHandler onSecondLabel = new HomeEventHandler(this, 16);
        ai.i_2 secondLabelObserver = new ai.i_2(onSecondLabel, onError);
        secondLabel.d(secondLabelObserver);
        // The fourteen subscriptions are handed to disposables together. A stream added to onStart
        // needs to be listed here too, or disposing the screen's group will not reach it.
        Th.c_2[] startSubscriptions = {verticalsObserver, syncSubscription, orderObserver, profileObserver, routeObserver, priceObserver, etaObserver, balanceObserver, cardsObserver, bannersObserver, featuresObserver, settingsObserver, firstLabelObserver, secondLabelObserver};
        disposables.d(startSubscriptions);
        // The StartListener gets the services and joins the start tasks.
        StartListener startListener = new StartListener(this, appServices);
        startTasks.add(startListener);
        // The tracker's start steps follow in a fixed order: register the orders the session
        // already holds, set active, subscribe, and then refresh.
        app.navigation.order.OrderStatusTracker statusTracker = orderStatusTracker;
        app.passenger.TradeSessionController trackerSession = statusTracker.host.getServiceActor();
        // Register the items already present in the session before listening for changes
        Iterator iterator = trackerSession.orderContainer.iterator();
        // The loop reads the store iterator's hasMore field instead of calling hasNext, so the
        // session's order container has to hand out an ObjectIterator.
        while (true) {
            app.store.ObjectIterator itemIterator = (app.store.ObjectIterator) iterator;
            if (!itemIterator.hasMore) {
                break;
            }
            statusTracker.updateOrder((app.passenger.PassengerOrder) itemIterator.next());
        }
        // active is set only after every existing order has been registered.
        statusTracker.active = true;
        reactive.DisposableGroup trackerDisposables = statusTracker.disposables;
        // Session resets, order updates and order removals go to OrderActionHandler kinds 2, 6 and
        // 7.
        Sh.l trackerOrderUpdates = trackerSession.resets;
        app.navigation.order.OrderActionHandler onTrackerOrder = new app.navigation.order.OrderActionHandler(statusTracker, 2);
        ai.i_2 trackerOrderObserver = new ai.i_2(onTrackerOrder, onError);
        trackerOrderUpdates.d(trackerOrderObserver);
        Sh.l itemsAdded = trackerSession.orderUpdated;
        app.navigation.order.OrderActionHandler onItemAdded = new app.navigation.order.OrderActionHandler(statusTracker, 6);
        ai.i_2 itemAddedObserver = new ai.i_2(onItemAdded, onError);
        itemsAdded.d(itemAddedObserver);
        Sh.l itemsRemoved = trackerSession.orderRemoved;
        app.navigation.order.OrderActionHandler onItemRemoved = new app.navigation.order.OrderActionHandler(statusTracker, 7);
        ai.i_2 itemRemovedObserver = new ai.i_2(onItemRemoved, onError);
        itemsRemoved.d(itemRemovedObserver);
        // Each layer chain below reads the same layerSource but calls updates() for its own
        // stream.
        app.tasks2.NavigationProcessor vehicleSource = statusTracker.layerSource;
        Sh.l vehicleUpdates = vehicleSource.updates();
        app.location.LocationPredicate vehicleFilter = new app.location.LocationPredicate(6);
        // Vehicles pass LocationPredicate kind 6, are mapped by LayerMapper kind 3 on the source,
        // and go through ScreenFilter kind 10 before kind 8.
        Sh.l filteredVehicles = Z2.g_2.v(new fi.d_2(vehicleUpdates, vehicleFilter, 5));
        app.maplayers.LayerMapper vehicleMapper = new app.maplayers.LayerMapper(vehicleSource, 3);
        Sh.l mappedVehicles = Z2.g_2.v(new fi.H_2(filteredVehicles, vehicleMapper, 1));
        ScreenFilter vehicleHandler = new ScreenFilter(10);
        Sh.l handledVehicles = Z2.g_2.v(new fi.w_2(mappedVehicles, vehicleHandler, emptyConsumer, emptyAction));
        app.navigation.order.OrderActionHandler onVehicles = new app.navigation.order.OrderActionHandler(statusTracker, 8);
        ai.i_2 vehiclesObserver = new ai.i_2(onVehicles, onError);
        handledVehicles.d(vehiclesObserver);
        app.tasks2.NavigationProcessor routeLayerSource = statusTracker.layerSource;
        Sh.l routeLayerUpdates = routeLayerSource.updates();
        app.inapp.FunctionAdapter routeLayerFilter = new app.inapp.FunctionAdapter(7);
        // Accepted route-layer updates are expanded through LayerMapper kind 5 on the same source,
        // with Integer.MAX_VALUE as the second argument, as in the marker, state, point and zone
        // chains. EventAdapter kind 7 then maps them for kind 9.
        Sh.l routeLayers = Z2.g_2.v(new fi.d_2(routeLayerUpdates, routeLayerFilter, 5)).r(new app.maplayers.LayerMapper(routeLayerSource, 5), Integer.MAX_VALUE);
        app.inapp.EventAdapter routeLayerMapper = new app.inapp.EventAdapter(7);
        Sh.l mappedRouteLayers = Z2.g_2.v(new fi.H_2(routeLayers, routeLayerMapper, 3));
        app.navigation.order.OrderActionHandler onRouteLayers = new app.navigation.order.OrderActionHandler(statusTracker, 9);
        ai.i_2 routeLayersObserver = new ai.i_2(onRouteLayers, onError);
        mappedRouteLayers.d(routeLayersObserver);
        app.tasks2.NavigationProcessor markerSource = statusTracker.layerSource;
        Sh.l markerUpdates = markerSource.updates();
        app.dispatch8.DispatchingMapper markerFilter = new app.dispatch8.DispatchingMapper(2);
        // Marker updates are checked twice, by DispatchingMapper kind 2 and by OrderActionHandler
        // kind 10, around the DispatchingAction kind 2 mapping, before kind 11 receives them.
        Sh.l markers = Z2.g_2.v(new fi.d_2(markerUpdates, markerFilter, 5)).r(new app.adapters.LayerFlatMapper(markerSource, 1), Integer.MAX_VALUE);
        app.dispatch8.DispatchingAction markerTransform = new app.dispatch8.DispatchingAction(2);
        Sh.l transformedMarkers = Z2.g_2.v(new fi.H_2(markers, markerTransform, 3));
        app.navigation.order.OrderActionHandler markerCheck = new app.navigation.order.OrderActionHandler(statusTracker, 10);
        Sh.l checkedMarkers = Z2.g_2.v(new fi.d_2(transformedMarkers, markerCheck, 5));
        app.navigation.order.OrderActionHandler onMarkers = new app.navigation.order.OrderActionHandler(statusTracker, 11);
        ai.i_2 markersObserver = new ai.i_2(onMarkers, onError);
        checkedMarkers.d(markersObserver);
        app.tasks2.NavigationProcessor stateSource = statusTracker.layerSource;
        Sh.l stateUpdates = stateSource.updates();
        app.inapp.FunctionAdapter stateFilter = new app.inapp.FunctionAdapter(8);
        Sh.l states = Z2.g_2.v(new fi.d_2(stateUpdates, stateFilter, 5)).r(new app.maplayers.LayerMapper(stateSource, 1), Integer.MAX_VALUE);
        app.maplayers.LayerMapper stateHandler = new app.maplayers.LayerMapper(stateSource, 2);
        // Unlike the other layer chains, the state chain is also given the source's lastState
        // before kind 0 receives it.
        Sh.l handledStates = Z2.g_2.v(new fi.w_2(states, stateHandler, emptyConsumer, emptyAction)).A(Sh.g_2.m(stateSource.lastState));
        app.navigation.order.OrderActionHandler onStates = new app.navigation.order.OrderActionHandler(statusTracker, 0);
        ai.i_2 statesObserver = new ai.i_2(onStates, onError);
        handledStates.d(statesObserver);
        app.tasks2.NavigationProcessor pointSource = statusTracker.layerSource;
        Sh.l pointUpdates = pointSource.updates();
        app.location.LocationPredicate pointFilter = new app.location.LocationPredicate(7);
        Sh.l filteredPoints = Z2.g_2.v(new fi.d_2(pointUpdates, pointFilter, 5));
        app.maplayers.LayerMapper pointCheck = new app.maplayers.LayerMapper(pointSource, 6);
        // Points pass LocationPredicate kind 7 and LayerMapper kind 6, are expanded by LayerMapper
        // kind 7, and go to kind 1.
        Sh.l points = Z2.g_2.v(new fi.d_2(filteredPoints, pointCheck, 5)).r(new app.maplayers.LayerMapper(pointSource, 7), Integer.MAX_VALUE);
        app.navigation.order.OrderActionHandler onPoints = new app.navigation.order.OrderActionHandler(statusTracker, 1);
        ai.i_2 pointsObserver = new ai.i_2(onPoints, onError);
        points.d(pointsObserver);
        app.tasks2.NavigationProcessor zoneSource = statusTracker.layerSource;
        Sh.l zoneUpdates = zoneSource.updates();
        app.dispatch8.DispatchingAction zoneFilter = new app.dispatch8.DispatchingAction(1);
        // Zones pass DispatchingAction kind 1, are expanded by LayerFlatMapper kind 0, and are
        // mapped by DispatchingFunction kind 2 for kind 5.
        Sh.l zones = Z2.g_2.v(new fi.d_2(zoneUpdates, zoneFilter, 5)).r(new app.adapters.LayerFlatMapper(zoneSource, 0), Integer.MAX_VALUE);
        app.dispatch8.DispatchingFunction zoneMapper = new app.dispatch8.DispatchingFunction(2);
        Sh.l mappedZones = Z2.g_2.v(new fi.H_2(zones, zoneMapper, 3));
        app.navigation.order.OrderActionHandler onZones = new app.navigation.order.OrderActionHandler(statusTracker, 5);
        ai.i_2 zonesObserver = new ai.i_2(onZones, onError);
        mappedZones.d(zonesObserver);
        // These nine subscriptions go only to the tracker's own disposables, which onDestroy
        // clears. They are not in the screen's disposables.
        trackerDisposables.addAll(trackerOrderObserver, itemAddedObserver, itemRemovedObserver, vehiclesObserver, routeLayersObserver, markersObserver, statesObserver, pointsObserver, zonesObserver);
        // refreshState runs last, once the registered orders and every subscription are in place.
        statusTracker.refreshState();
    }

    @Override
    public final void onTimezoneChanged(app.core3.SystemChangeEvent event) {
        app.order.CreateOrderStream2 stream = this.orderStream;
        // Acts only on TIMEZONE events, and only while an order stream exists; onDestroy sets that
        // stream to null.
        if (stream != null && event == app.core3.SystemChangeEvent.TIMEZONE) {
            // Shift a scheduled order time to the new timezone offset
            Long orderTime = (Long) app.subjects.SubjectValues.current(stream.orderTime);
            // Times of 0 or less are left unshifted. The subject's current value has to be
            // non-null, because it is unboxed for this comparison.
            if (orderTime > 0L) {
                // TimeShift.adjust receives the offset stored on the stream, so the shift is
                // measured from the offset saved at the previous change.
                long shiftedTime = app.utils.TimeShift.adjust(orderTime, stream.timezoneOffset);
                stream.orderTime.onNext(shiftedTime);
            }
            // The stored offset is refreshed even when no time was shifted, so the next change
            // shifts from this one.
            stream.timezoneOffset = app.utils.Utils.currentOffset();
        }
    }

    @Override
    public final void initialize(app.di.AppComponent component) {
        app.core.store.CoreComponent core = component.core;
        app.ui.ViewEnvironment environment = core.viewEnvironment();
        X2.a_2.c(environment);
        // The view model is built and bound before any store or holder is created.
        app.home.HomeViewModel vm = new app.home.HomeViewModel(environment);
        // Balance, add-card and promo widgets start hidden. The balance widget is hidden again
        // after its visibility and text bindings are set.
        vm.highlighted = false;
        app.home.HomeViewState state = (app.home.HomeViewState) vm.state;
        state.balance.setVisible(false);
        app.widgets.CardWidget addCardWidget = state.addCard;
        addCardWidget.setVisible(false);
        state.promo.setVisible(false);
        app.resources.HomeTexts texts = vm.texts();
        state.demoBanner.bindVisibility(texts.demoVisible());
        // The demo button runs HomeAction kind 19 on the view model; the settings button gets
        // NoOpAction kind 9.
        state.demoButton.setOnClick(new app.home.actions.HomeAction(vm, 19));
        app.widgets.BalanceWidget balanceWidget = state.balance;
        balanceWidget.bindVisibility(texts.balanceVisible());
        balanceWidget.bindText(texts.balanceText());
        state.walletTitle.bindText(texts.walletTitle());
        state.settingsButton.setOnClick(new NoOpAction(9));
        // The add-card title comes from the MAP_CARD_ADD_CARD string key, and the subtitle comes
        // from the home texts.
        addCardWidget.title.bindText(vm.strings.get("MAP_CARD_ADD_CARD"));
        addCardWidget.subtitle.bindText(texts.addCardSubtitle());
        balanceWidget.setVisible(false);
        app.widgets.color.ColorView accentView = state.accent;
        app.theme.ThemeProvider theme = vm.theme;
        // Both accent views receive the accent colour from the same current theme.
        accentView.bindColor(theme.current().accentColor());
        state.accentSecondary.bindColor(theme.current().accentColor());
        // The view model's MapBinding takes a renderer from the provider. A separate MapBinding,
        // built from another provider call, goes to the ride state synchronizer.
        vm.mapBinding = new app.location.MapBinding((app.map.MapRenderer) component.mapRendererProvider.get());
        viewModel = vm;
        bannerRepository = component.bannerRepository();
        app.cards.di.CardsComponent cardsComponent = component.cardsComponent;
        cardsFacade = cardsComponent.cardsFacade();
        // navigationHelper is the login flow created by the component.
        navigationHelper = component.createLoginFlow();
        app.storage.PreferenceStorage policyStorage = core.preferences();
        X2.a_2.c(policyStorage);
        app.permissions.state.LocationPermissionState permissionState = (app.permissions.state.LocationPermissionState) core.locationPermissionProvider.get();
        X2.a_2.c(permissionState);
        // LocationPolicyStore kind 10 over the core preferences and the location permission state.
        // Ordinal 9 later writes its accepted flag into those preferences.
        locationPolicyStore = new app.system.LocationPolicyStore(10, policyStorage, permissionState);
        app.account.SessionStore sessionStore = (app.account.SessionStore) component.sessionStoreProvider.get();
        app.features.FeatureRegistry registry = component.featureRegistry;
        profileFeature = registry.profileFeature();
        rideFeature = component.rideFeature();
        deliveryFeature = component.deliveryFeature();
        promoFeatures = component.promoFeatures();
        app.storage.PreferenceStorage accountStorage = component.core.preferences();
        X2.a_2.c(accountStorage);
        // Built over the core preferences; navigateToWallet reads the onboarding key from it.
        accountStore = new app.accounts.AccountStore(accountStorage);
        balanceStore = component.createRequestState();
        mapStore = component.paymentMethodLoader();
        app.core3.ApiClient apiClient = (app.core3.ApiClient) component.apiClientProvider.get();
        app.verticals.api.VerticalApi verticalApi = new app.verticals.api.VerticalApi(apiClient);
        app.api.ApiHolder apiHolder = new app.api.ApiHolder(verticalApi);
        // Wrapping the VerticalApi in an ApiHolder is what makes onStart's two casts hold.
        verticalApiHolder = new app.features.FeatureHolder(apiHolder, 5);
        app.storage.KeyValueStore keyValueStore = (app.storage.KeyValueStore) core.keyValueStoreProvider.get();
        app.verticals.prefs.VerticalPrefsReader prefsReader = new app.verticals.prefs.VerticalPrefsReader(keyValueStore);
        app.prefs.PreferenceDefaults defaults = (app.prefs.PreferenceDefaults) core.defaultsProvider.get();
        // The vertical preferences reader and defaults are cached with kind 4 and a false flag,
        // then held with kind 20.
        app.prefs.cache.CachedValue cachedValue = new app.prefs.cache.CachedValue(4, prefsReader, defaults, false);
        verticalPrefsHolder = new app.payment4.TypedHolder(cachedValue, 20);
        app.navigation.flows.FlowNavigator navigator = component.flowsComponent.navigator();
        X2.a_2.c(navigator);
        flowNavigator = navigator;
        app.config.RemoteSettings remoteSettings = (app.config.RemoteSettings) component.remoteSettingsProvider.get();
        app.payment4.TypedHolder settingsHolder = new app.payment4.TypedHolder(remoteSettings, 15);
        app.account.ProfileStream profileStream = (app.account.ProfileStream) component.profileStreamProvider.get();
        app.verticals.prefs.VerticalPreferences verticalPreferences = registry.verticalPreferences();
        app.payment4.TypedHolder preferencesHolder = new app.payment4.TypedHolder(verticalPreferences, 2);
        app.rides.RideHistory rideHistory = (app.rides.RideHistory) component.rideHistoryProvider.get();
        app.location.MapBinding mapBinding = new app.location.MapBinding((app.map.MapRenderer) component.mapRendererProvider.get());
        // Built from remote settings (kind 15), the profile stream, the vertical preferences (kind
        // 2), the ride history and a fresh MapBinding. onStart reads its profile stream and
        // vertical preferences.
        rideStateSynchronizer = new app.ridestate.RideStateSynchronizer(settingsHolder, profileStream, preferencesHolder, rideHistory, mapBinding);
        app.core3.ApiClient bannerClient = (app.core3.ApiClient) component.apiClientProvider.get();
        app.banners.BannerLoader bannerLoader = new app.banners.BannerLoader(bannerClient);
        // The banner loader and the session mapper below fill the completed and failed slots of
        // the checkout flow built next.
        Xh.a_2 loaderFunction = new Xh.a_2(bannerLoader, 19);
        app.account.SessionStore selectionStore = (app.account.SessionStore) component.sessionStoreProvider.get();
        app.sessions.SessionMapper sessionMapper = new app.sessions.SessionMapper(selectionStore, 1);
        // Both vertical slots start empty (CustomTabsIntentBuilder 0), with rides offered. Banner
        // loading goes through the loader function built from BannerLoader.
        payment.checkout.CheckoutFlow selection = new payment.checkout.CheckoutFlow();
        selection.pendingCards = new app.delivery.CustomTabsIntentBuilder(0);
        selection.subscription = new app.delivery.CustomTabsIntentBuilder(0);
        selection.context = Boolean.TRUE;
        selection.completedCards = loaderFunction;
        selection.failedCards = sessionMapper;
        // Ordinals 10 and 11 cast this flow's selectedCardId and paymentMethods to
        // BusinessVerticalType to pick the primary and secondary vertical.
        deliveryAddresses = selection;
        app.geo.AddressResolver resolver = core.addressResolver();
        X2.a_2.c(resolver);
        addressResolver = resolver;
        locationService = component.locationService();
        app.map.MapRenderer mapRenderer = (app.map.MapRenderer) component.mapRendererProvider.get();
        app.state.VerticalState verticalState = (app.state.VerticalState) cardsComponent.verticalStateProvider.get();
        X2.a_2.c(verticalState);
        // Holds the vertical state with kind 2; onStart reads its label flags.
        verticalStateHolder = new app.features.FeatureHolder(verticalState, 2);
        app.storage.PreferenceStorage accessorStorage = core.preferences();
        X2.a_2.c(accessorStorage);
        preferenceAccessor = new app.prefs.PreferenceAccessor(accessorStorage, 1);
        app.tasks2.NavigationProcessor layerSource = (app.tasks2.NavigationProcessor) component.layerSourceProvider.get();
        // The screens its own tasks open (the notification centre, wallet, promo code of a deep link) go through the app's navigation context.
        walletInteractor = component.storage.navigator();
        // The region lookup the device's location is checked with (HomeEventHandler 21: the services there).
        comboWorker = component.availabilityChecker();
        // The home screen's state, which the activity's views are bound to (the screen's interactor).
        delegate = new app.home.HomePresenter(component.serviceBundle());
        // Its recent places' rows show each place's address as this formatter gives it (ValueMapper 11).
        ((app.home.HomePresenter) delegate).sheetState = new app.inapp.AddressFormatter(new app.maps.MapRenderer());
        // The preferences the verticals' "new" labels count their showings in (HomeEventHandler 7).
        promoStore = new app.cache.AnalyticsHolder(component.preferences(), 1);
    }

    /**
     * The current stream is released before the route is emptied. A new stream is started on the
     * same route before any stop is added, so stops are added only after the new stream exists.
     */
    public final void startRideOrder(app.route.RouteItem item) {
        orderStream.release();
        app.route.Route currentRoute = route;
        ArrayList items = (ArrayList) currentRoute.items;
        // Empties the route from the end, as onDestroy does.
        while (items.size() > 0) {
            currentRoute.removeAt(items.size() - 1);
        }
        app.passenger.TradeSessionController session = getServiceActor();
        (orderStream = new app.order.CreateOrderStream2(currentRoute, session)).start(null);
        Location2 location = this.currentLocation;
        // With a location, the first stop is a LOCATION waypoint marked fromCurrentLocation. Its
        // address comes from resolving the device's point, mapped by MultiFunctionAdapter kind 24.
        // Without a location, an empty stop is added, so the pickup slot is always first.
        if (location != null) {
            int precision = app.util4.GeoUtils.precision;
            Waypoint waypoint = new Waypoint(LocationType.LOCATION);
            waypoint.location = location;
            Sh.g_2 address = addressResolver.resolve(app.util4.GeoUtils.toPoint(this.currentLocation)).f(new MultiFunctionAdapter(24));
            app.route.RouteItem pickup = new app.route.RouteItem(currentRoute, waypoint, app.rx.Observable.wrap(address.toStream()));
            pickup.fromCurrentLocation = true;
            currentRoute.add(pickup);
        } else {
            currentRoute.add(new app.route.RouteItem(currentRoute, null, null));
        }
        // When given, the item becomes the second stop after the pickup. A saved place from
        // ordinal 7 gives the route [pickup, place].
        if (item != null) {
            currentRoute.add(item);
        }
        ProfileRestriction restriction = this.profileRestriction;
        // A restriction stops here, after the route is rebuilt, so the user sees the notice with
        // the route already set.
        if (restriction != null) {
            post(app.ride.ui.HomeCommand.NOTIFY_PROFILE_RESTRICTED, restriction);
            return;
        }
        // The new permission request is stored in permissionRequest before request() runs, and its
        // callback reports the outcome into permissionGranted.
        ri.b_2 granted = permissionGranted;
        (permissionRequest = android.support.v4.media.session.a_2.e(this, this, new SubjectCallback(granted, 0))).request();
    }

    /**
     * Same reset as startRideOrder, except that the pickup stop is always empty and
     * currentLocation is not read. After the restriction check the flow navigator's router opens
     * instead of a permission request.
     */
    public final void startPreorder(app.route.RouteItem item) {
        orderStream.release();
        app.route.Route currentRoute = route;
        ArrayList items = (ArrayList) currentRoute.items;
        while (items.size() > 0) {
            currentRoute.removeAt(items.size() - 1);
        }
        (orderStream = new app.order.CreateOrderStream2(currentRoute, getServiceActor())).start(null);
        currentRoute.add(new app.route.RouteItem(currentRoute, null, null));
        if (item != null) {
            currentRoute.add(item);
        }
        ProfileRestriction restriction = this.profileRestriction;
        if (restriction != null) {
            post(app.ride.ui.HomeCommand.NOTIFY_PROFILE_RESTRICTED, restriction);
            return;
        }
        app.navigation.flows.FlowNavigator navigator = flowNavigator;
        Th.b_2 cancellation = new Th.b_2(0);
        app.screens.DeferredTask task = new app.screens.DeferredTask(17, navigator, cancellation);
        app.navigation.flows.ErrorHandler errorHandler = new app.navigation.flows.ErrorHandler(navigator, 12);
        // The router result is filtered by ResultFilter(9) before HomeEventHandler 27 runs. Its
        // subscription is added to the screen's disposables.
        Sh.g_2 result = navigator.router.open(this, task, errorHandler);
        ResultFilter resultFilter = new ResultFilter(9);
        Th.c_2[] preorderSubscriptions = {Z2.g_2.u(new Zh.b_2(result, resultFilter, 0)).o(new HomeEventHandler(this, 27), Xh.f_2.e, Xh.f_2.c)};
        disposables.d(preorderSubscriptions);
    }

    public final void navigateToWallet() {
        // Any stored ONBOARDING_WALLET_KEY value opens the ScreenFactory kind 5 screen directly.
        // Only a missing key runs the kind 6 screen first.
        String onboardingKey = accountStore.prefs.getString("ONBOARDING_WALLET_KEY", null);
        Th.b_2 screenDisposables = disposables;
        if (onboardingKey != null) {
            app.navigation2.Context2 navigator = walletInteractor;
            screenDisposables.d(navigator.create(this, new app.navigation2.ScreenFactory(navigator, 5), new app.navigation2.NavigationHandler(navigator, 11)).k());
            return;
        }
        app.navigation2.Context2 navigator = walletInteractor;
        // Without the key, the kind 6 screen with NavigationHandler 13 runs and ScreenTransformer
        // kind 1 is applied. The same kind 5 screen as on the direct path is chained after it, so
        // both paths end on one screen.
        Sh.a_2 onboarding = navigator.create(this, new app.navigation2.ScreenFactory(navigator, 6), new app.navigation2.NavigationHandler(navigator, 13));
        ScreenTransformer afterOnboarding = new ScreenTransformer(this, 1);
        Sh.a_2 onboardingFlow = Z2.g_2.t(new bi.i_2(onboarding, afterOnboarding, 0));
        app.navigation2.Context2 walletNavigator = walletInteractor;
        screenDisposables.d(onboardingFlow.c(walletNavigator.create(this, new app.navigation2.ScreenFactory(walletNavigator, 5), new app.navigation2.NavigationHandler(walletNavigator, 11))).k());
    }

    public final void openVertical(BusinessVerticalType vertical, BiFunction function) {
        // Returns without posting progress when the session state is absent.
        if (getSessionState() == null) {
            return;
        }
        app.messages.Messages messages = getSessionState().messages;
        locale.CoreLocale locale = services.localeProvider.current();
        post(app.ride.ui.HomeCommand.SHOW_PROGRESS, Boolean.TRUE);
        // The function builds the request from the session messages and the current locale, and it
        // must return an Sh.t_2 or the cast fails. Ordinals 10 and 11 pass VerticalRequest kinds 1
        // and 0.
        Sh.t_2 request = (Sh.t_2) function.apply(messages, locale);
        ScreenTransformer onFinished = new ScreenTransformer(this, 0);
        // The request is wrapped with ScreenTransformer 0 before it is subscribed. Success goes to
        // BoundCallback 20 with the chosen vertical, and failure goes to HomeEventHandler 23.
        Sh.t_2 guardedRequest = Z2.g_2.x(new gi.g_2(request, onFinished, 2));
        app.helpers.BoundCallback onSuccess = new app.helpers.BoundCallback(20, this, vertical);
        HomeEventHandler onFailure = new HomeEventHandler(this, 23);
        ai.f_2 requestObserver = new ai.f_2(1, onSuccess, onFailure);
        guardedRequest.h(requestObserver);
        Th.c_2[] requestSubscriptions = {requestObserver};
        disposables.d(requestSubscriptions);
    }

    public final void requestLocation() {
        // Location updates pass ValueFilter kind 27, are mapped through the order request by
        // RequestMapper kind 12, and are combined with the request's last known location by fi.d_2
        // kind 6 before kind 0 handles them.
        ri.h_2 locationUpdates = services.locationUpdates;
        app.checkout.flow.OrderRequest request = orderRequest;
        app.rxfunctions.ValueFilter updateFilter = new app.rxfunctions.ValueFilter(27);
        Sh.l filteredUpdates = Z2.g_2.v(new fi.d_2(locationUpdates, updateFilter, 5));
        app.location.rx.RequestMapper requestMapper = new app.location.rx.RequestMapper(request, 12);
        Sh.l mappedUpdates = Z2.g_2.v(new fi.H_2(filteredUpdates, requestMapper, 1));
        Sh.g_2 lastKnown = request.lastKnown();
        // Fails with "other is null" when the request gives no last-known source, before anything
        // is subscribed.
        Objects.requireNonNull(lastKnown, "other is null");
        Sh.l locationStream = Z2.g_2.v(new fi.d_2(mappedUpdates, lastKnown, 6));
        HomeEventHandler onLocation = new HomeEventHandler(this, 0);
        m5.d_2 onError = Xh.f_2.e;
        ai.i_2 locationObserver = new ai.i_2(onLocation, onError);
        locationStream.d(locationObserver);
        Th.c_2[] locationSubscriptions = {locationObserver};
        // Each call adds a new subscription, so two calls leave two location subscriptions live in
        // disposables.
        disposables.d(locationSubscriptions);
    }

    @Override
    public final app.checkout.flow.Controller controller() {
        // Looks up the controller in the children map under this screen itself as the key.
        return (app.checkout.flow.Controller) children.map.get(this);
    }

    @Override
    public final app.events3.CardScanResult transitionType() {
        // Only an EXIT target, which ordinal 0 sets, uses the system transition; every other
        // target slides right to left.
        if (navigationTarget == app.navigation.order.OrderNavigationTarget.EXIT) {
            return app.events3.CardScanResult.DEFAULT_SYSTEM;
        }
        return app.events3.CardScanResult.RIGHT_TO_LEFT;
    }

    /**
     * View events are dispatched by the ordinal of WalletFlowAction, so reordering that enum changes
     * which branch runs. Ordinal 4 and any ordinal above 11 do nothing.
     */
    @Override
    public final void onViewEvent(app.pairs.LabeledValue event) {
        app.pairs.LabeledValue homeEvent = event;
        Enum type = homeEvent.type;
        Object payload = homeEvent.payload;
        // The event type must be a WalletFlowAction, or this cast fails.
        int ordinal = ((ui.event.WalletFlowAction) type).ordinal();
        Th.b_2 screenDisposables = disposables;
        // Stays null, and serves as case 5's organizations list when the brand has no default
        // gateway.
        List list = null;
        switch (ordinal) {
            case 0:
                // EXIT is set before finish so that transitionType picks the system transition for
                // this exit.
                navigationTarget = app.navigation.order.OrderNavigationTarget.EXIT;
                finish();
                return;
            case 1:
                {
                    int analyticsCounter = app.analytics.AnalyticsState.counter;
                    app.tracking.Tracker.track("Wallet_BalanceButton_Tap");
                    navigateToWallet();
                    return;
                }
            case 2:
                {
                    app.tracking.Tracker.track("Notification_OpenFromMain");
                    // The notification's page (the notification centre's details screen, from the bottom).
                    app.navigation2.Context2 navigator = walletInteractor;
                    // The payload must be the notification's Repository; it goes to
                    // ProviderFactory kind 0 with NavigateToActivity kind 1.
                    app.repository.Repository notification = (app.repository.Repository) payload;
                    screenDisposables.d(navigator.create(this, new app.factory2.ProviderFactory(navigator, notification, 0), new app.factory2.NavigateToActivity(navigator, 1)).k());
                    return;
                }
            case 3:
                {
                    int analyticsCounter = app.analytics.AnalyticsState.counter;
                    app.tracking.Tracker.track("Wallet_BalanceButton_Tap");
                    // Ordinal 3 records the same tap event as ordinal 1. Only the presence of
                    // topUpInfo decides between the top-up chain and the plain wallet.
                    payment4.PaymentSelection selection = this.topUpInfo;
                    if (selection != null) {
                        // The promo code is cleared before the top-up steps run. The chain then
                        // runs HomeEventHandler steps 1, 2 and 3, then checkout step 4, with 5 as
                        // the follow-up.
                        selection.promoCode = null;
                        Sh.g_2 topUp = Sh.g_2.j(selection);
                        HomeEventHandler firstStep = new HomeEventHandler(this, 1);
                        Sh.g_2 afterFirst = Z2.g_2.u(new di.v_2(topUp, firstStep, 0));
                        HomeEventHandler secondStep = new HomeEventHandler(this, 2);
                        Sh.g_2 afterSecond = Z2.g_2.u(new di.v_2(afterFirst, secondStep, 0));
                        HomeEventHandler thirdStep = new HomeEventHandler(this, 3);
                        Sh.g_2 afterThird = Z2.g_2.u(new di.v_2(afterSecond, thirdStep, 0));
                        HomeEventHandler checkoutStep = new HomeEventHandler(this, 4);
                        Sh.a_2 checkout = Z2.g_2.t(new bi.a_2(5, afterThird, checkoutStep)).i(new HomeEventHandler(this, 5));
                        Vh.j_2 predicate = Xh.f_2.f;
                        screenDisposables.d(Z2.g_2.t(new bi.a_2(3, checkout, predicate)).k());
                        return;
                    }
                    // Without top-up info it logs the warning and falls back to the same
                    // navigateToWallet that ordinal 1 uses.
                    logger.warn("topUpInfo is null on top up wallet with debt.");
                    navigateToWallet();
                    return;
                }
            case 5:
                {
                    app.navigation2.Context2 navigator = walletInteractor;
                    // The brand's default gateway, as a one-item list or as null when the brand
                    // has none, goes to TransitionFactory kind 3 with NavigationHandler 6.
                    EntityId organizationId = ((BrandConfig) getSessionState().brandConfig).defaultPaymentGatewayId;
                    List organizations = organizationId != null ? Collections.singletonList(organizationId) : list;
                    screenDisposables.d(navigator.create(this, new app.navigation2.TransitionFactory(navigator, organizations, 3), new app.navigation2.NavigationHandler(navigator, 6)).k());
                    return;
                }
            case 6:
                {
                    // The tracked event and the start method both follow preorderMode, and no stop
                    // is preselected.
                    if (preorderMode) {
                        int analyticsCounter = app.analytics.AnalyticsState.counter;
                        app.tracking.Tracker.track("Oder_PreorderClick");
                        startPreorder(null);
                        return;
                    }
                    int analyticsCounter = app.analytics.AnalyticsState.counter;
                    app.tracking.Tracker.track("Order_WhereyougoClick");
                    startRideOrder(null);
                    return;
                }
            case 7:
                {
                    // The payload is the carousel index. It is tracked with IndexParams, and the
                    // place's recent flag chooses between the recent and saved carousel events.
                    int index = (Integer) payload;
                    places.suggest.SavedPlace address = (places.suggest.SavedPlace) savedAddresses.get(index);
                    int analyticsCounter = app.analytics.AnalyticsState.counter;
                    app.tracking.Tracker.trackWithParams("Order_DropoffPredefinedClick", new app.analytics.IndexParams(index, 0));
                    app.tracking.Tracker.track(!address.recent ? "ca_main_address_carousel_saved_click" : "ca_main_address_carousel_recent_click");
                    Waypoint waypoint = address.place;
                    // The item is created from the route before startPreorder or startRideOrder
                    // empties that route; the chosen method then appends it after the pickup.
                    app.route.RouteItem item = route.createItem(waypoint);
                    if (preorderMode) {
                        startPreorder(item);
                        return;
                    }
                    startRideOrder(item);
                    return;
                }
            case 8:
                {
                    // The dialog result is applied first, and then any pending action runs once.
                    // The field is cleared after run returns, so an action that sets a new
                    // pendingAction has it replaced by null.
                    orderRequest.applyDialogResult((app.location.LocationDialogResult) payload);
                    Runnable action = this.pendingAction;
                    if (action != null) {
                        action.run();
                        this.pendingAction = null;
                    }
                    break;
                }
            case 9:
                {
                    // The string "true" is written under locationPolicyAccepted directly through
                    // the backend editor. If a subject exists for that key, it is handed the same
                    // value in an Optional; if there is no subject, nobody is told.
                    // requestLocation then starts.
                    app.storage.PreferenceStorage storage = (app.storage.PreferenceStorage) locationPolicyStore.preferences;
                    String accepted = String.valueOf(true);
                    app.cache.PreferenceStore backend = storage.backend;
                    backend.editor.putString("locationPolicyAccepted", accepted);
                    Sh.n_2 policyObserver = (ri.o_2) backend.subjects.get("locationPolicyAccepted");
                    if (policyObserver != null) {
                        policyObserver.onNext(Optional.ofNullable(accepted));
                    }
                    requestLocation();
                    return;
                }
            case 10:
                {
                    // The primary vertical comes from selectedCardId. It is tracked as
                    // Delivery_Open and opened with VerticalRequest kind 1.
                    BusinessVerticalType primary = (BusinessVerticalType) deliveryAddresses.selectedCardId;
                    int analyticsCounter = app.analytics.AnalyticsState.counter;
                    app.tracking.Tracker.trackWithParams("Delivery_Open", new app.analytics.VerticalParams(primary, 0));
                    openVertical((BusinessVerticalType) deliveryAddresses.selectedCardId, new VerticalRequest(this, 1));
                    return;
                }
            case 11:
                {
                    // The secondary vertical comes from paymentMethods, with VerticalRequest kind
                    // 0.
                    BusinessVerticalType secondary = (BusinessVerticalType) deliveryAddresses.paymentMethods;
                    int analyticsCounter = app.analytics.AnalyticsState.counter;
                    app.tracking.Tracker.trackWithParams("Delivery_Open", new app.analytics.VerticalParams(secondary, 0));
                    openVertical((BusinessVerticalType) deliveryAddresses.paymentMethods, new VerticalRequest(this, 0));
                    return;
                }
            default:
                break;
        }
    }

    // State the main screen's callbacks (HomeEventHandler, PairCombiner, ListFlatMapper,
    // OnboardingAction) read and write.
    /** The delivery verticals' slots (built in initialize) the region's services fill (HomeEventHandler 7); the vertical buttons open them. */
    public payment.checkout.CheckoutFlow deliveryAddresses;
    public ArrayList availableMethods;
    public final HashSet shownTypes = new HashSet<>();
    public boolean showFirstVertical;
    public boolean showSecondVertical;
    public app.cache.AnalyticsHolder promoStore;
    public app.session.PendingAction dropoffSubscription;
    public app.payment4.TopUpProcessor deliveryStore;
    /**
     * Set in initialize from the storage component. getNavigator, navigateToWallet and ordinals 2
     * and 5 open screens through it.
     */
    public app.navigation2.Context2 walletInteractor;
    public app.payment4.ComboWorker comboWorker;
    /** The card threads' worker (its holder is the cards' ThreadRepository, whose store keeps the orders), as the add-card message checks them. */
    public app.payment4.ComboWorker navigationHelper;
    public app.accounts.AccountStore onboardingStore;
    /** Tells whether the wallet balance is open: TRUE when an order comes in, FALSE when the order session restarts. */
    public final app.subjects.EventSubject openWalletBalance = new app.subjects.EventSubject();
    /** Tells whether the preorder screen is shown; the order session's delay events feed it. */
    public final app.subjects.EventSubject showPreorderScreen = new app.subjects.EventSubject();
    /** The side menu view of the attached activity, set and cleared by MainSideMenuCallback. */
    public final app.sidemenu.SideMenuSlot sideMenuPresenter = new app.sidemenu.SideMenuSlot();
    /** The activity hosting the side menu, set and cleared by MainSideMenuCallback. */
    public final app.sidemenu.SideMenuSlot sideMenuHost = sideMenuPresenter;

    /** The pickup overlay over the map while the booking screen shows the pickup; null when none. */
    public app.booking2.PickupOverlay pickupOverlay;

    /** Redraws the screen's state after an overlay changed (the home state is refreshed). */
    public final void invalidate() {
        // invalidate and refresh both end in the tracker's refreshState.
        refresh();
    }

    /** An order update refreshes the home state from the tracked orders. */
    public final void refresh() {
        orderStatusTracker.refreshState();
    }

    /** The service actor, whose settings (brand config) and session the callbacks read. */
    public final app.passenger.TradeSessionController currentSettings() {
        return getServiceActor();
    }

    /** The last known location, if any. */
    public final Optional currentLocation() {
        // Wraps the field on every call, so callers get the latest value, or an empty Optional
        // while it is null.
        return Optional.ofNullable(currentLocation);
    }

    /** The screen's map, as its camera presenter and location button bind it (the device's location: currentLocation). */
    public final app.host.ScreenHost mapHost = new app.host.ScreenHost(this::currentLocation);

    /** The screen attached: its map, once ready, goes to the map host. */
    @Override
    public void onAttach() {
        ((app.route.model.RouteListener) controllerInteractor.viewHolder.view).onRouteChanged(mapHost::setValueAndNotify);
    }
}

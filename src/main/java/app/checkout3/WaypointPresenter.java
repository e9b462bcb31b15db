/*
 * Runs a place-picking map screen: it holds the chosen waypoint, feeds location changes and pin
 * moves into a WaypointManager and CallbackDispatcher steps, and tells the view which waypoint to
 * show and whether confirm is allowed. bindViewModel assigns the location provider, and
 * subscribeToEvents reads it, so binding must come first. A progress flag and the manager's ready
 * state are combined into one more dispatcher call. handleAction ends the screen with or without
 * the waypoint, or applies a location-dialog result.
 */
package app.checkout3;

import actions.ActionFactory;
import app.checkout.flow.OrderRequest;
import app.document.ConfigAccess;
import app.heartbeat.MainScheduler;
import app.locale2.AppComponent;
import app.location.LocationDialogResult;
import app.maps.WaypointManager;
import app.messages.Location2;
import app.messages.LocationType;
import app.messages.Waypoint;
import app.navigation.order.OrderNavigationBase;
import app.pairs.LabeledValue;
import app.presenter2.StartTask;
import app.processor.Processor;
import app.ride.ui.WaypointEvent;
import app.ride.ui.WaypointType;
import app.rx.MaybeValue;
import app.rx.Observable2;
import app.util4.GeoUtils;
import app.wrapper.Handlers;
import app.wrapper.EmptyAction;
import app.wallet.handlers.CallbackAction;
import cardscan.SettingsTransformV3;
import app.util6.JsonHelper;
import app.source.DataSource;
import disposables.SubscriptionHandle;
import events.Cache;
import app.flow.FlowUtils;
import handlers.ManagerConsumer;
import maybeops.EmptyMaybe;
import mixedops.ObservableFlatMapping;
import observableops.ObservablePeek;
import app.observableops.ObservableTransform;
import observers.ConsumerObserver;
import app.session.SessionComponent;
import subjects.StateSubject;
import ui.event.LocationAction;
import ui.event.ScreenEventX;

public final class WaypointPresenter extends OrderNavigationBase {
    public DataSource dataSource;
    public Waypoint waypoint;
    public final StateSubject stateSubject2;
    /** The same progress flag (stateSubject2), under the name ActionRunner clears it by. */
    public final StateSubject flagSubject;
    public CallbackAction locationProvider;
    /**
     * Runs at most once, after the next location-dialog result, and is then cleared.
     */
    public Runnable pendingAction;
    public final WaypointManager waypointManager;
    public final OrderRequest pointStore;
    /** Finds the address at a waypoint's point (CallbackDispatcher's lookup). */
    public app.geo.AddressResolver placesRepository;

    public WaypointPresenter(Cache cache, Waypoint waypoint) {
        super(cache);
        // One subject starting at FALSE backs both flag fields, so the combined state in
        // subscribeToEvents gets a first value from this side at once.
        StateSubject initialState = StateSubject.withInitial(Boolean.FALSE);
        Processor processor = this.processor;
        this.stateSubject2 = initialState;
        this.flagSubject = initialState;
        this.actionFactory = new ActionFactory(24);
        this.pointStore = new OrderRequest((app.phone2.ContextHolderB) processor.getSessionStorage(), processor.getPermissionChecker(), processor.getLocationPolicy());
        this.waypointManager = new WaypointManager(new PresenterCallback(this, 1));
        // A missing waypoint or one without a location is replaced by a LOCATION waypoint at the
        // current location, or by null when none is known.
        if (waypoint == null || waypoint.location == null) {
            Location2 location = ((ConfigAccess) this.locationProvider.target).getSettings();
            if (location != null) {
                int i = GeoUtils.MODE;
                waypoint = new Waypoint(LocationType.LOCATION);
                waypoint.location = location;
            } else {
                waypoint = null;
            }
        }
        this.waypoint = waypoint;
    }

    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        waypointManager.clear();
    }

    @Override
    public final void subscribeToEvents() {
        super.subscribeToEvents();
        StartTask startTask = new StartTask(this, 1);
        startTasks.add(startTask);
        Waypoint initial = this.waypoint;
        WaypointManager waypointManager = this.waypointManager;
        // The manager and the view both receive the starting waypoint before any stream is wired,
        // so the first confirm state reflects it.
        waypointManager.setInitialWaypoint(initial);
        setWaypoint(this.waypoint);
        Observable2 locationChanges = ((ConfigAccess) this.locationProvider.target).getChanges();
        ManagerConsumer onNext = new ManagerConsumer(waypointManager, 17);
        MainScheduler errorHandler = Handlers.ON_ERROR;
        EmptyAction noOpAction = Handlers.EMPTY_ACTION;
        ConsumerObserver waypointManagerObserver = new ConsumerObserver(onNext, errorHandler);
        locationChanges.subscribe(waypointManagerObserver);

        // Consecutive pin points with the same latitude and longitude are dropped, and each
        // remaining point becomes a POINT_ON_MAP waypoint.
        Observable2 distinctPoints = waypointManager.pointChanges.distinctUntilChanged(new ProtoAdapter(0));
        ReferralAdapter toWaypoint = new ReferralAdapter(0);
        Observable2 s = FlowUtils.wrapObservable(new ObservableTransform(distinctPoints, toWaypoint, 3));

        CallbackDispatcher onNext2 = new CallbackDispatcher(this, 2);
        SettingsTransformV3 noOpConsumer = Handlers.EMPTY_CONSUMER;

        // CallbackDispatcher 2 sees each new waypoint as a side effect before it flows on; the
        // peek's error and completion hooks do nothing.
        Observable2 t = FlowUtils.wrapObservable(new ObservablePeek(s, onNext2, noOpConsumer, noOpAction));

        Waypoint o = this.waypoint;
        MaybeValue initialValue;
        // Only a LOCATION-type starting waypoint is prepended, e.g. one built from the current
        // location in the constructor; a null or map-point start adds nothing.
        if (o != null && o.type == LocationType.LOCATION) {
            initialValue = MaybeValue.just(o);
        } else {
            initialValue = FlowUtils.wrapMaybe(EmptyMaybe.INSTANCE);
        }
        Observable2 j = t.startWith(initialValue);

        CallbackDispatcher onNext3 = new CallbackDispatcher(this, 3);
        // Each waypoint is flat-mapped through CallbackDispatcher 3, and the results reach
        // CallbackDispatcher 2 again in the final observer.
        Observable2 subscribeOn = FlowUtils.wrapObservable(new ObservableFlatMapping(j, onNext3, 1));

        CallbackDispatcher onNext4 = new CallbackDispatcher(this, 2);
        ConsumerObserver observer1 = new ConsumerObserver(onNext4, errorHandler);
        subscribeOn.subscribe(observer1);

        StateSubject k = waypointManager.readyState;
        MultiFunctionAdapter multiFunctionAdapter = new MultiFunctionAdapter(1);
        // Emits once both the progress flag and the manager's ready state have a value, then on
        // every change of either, combined by MultiFunctionAdapter(1).
        Observable2 mapped = Observable2.combineLatest(this.stateSubject2, k, multiFunctionAdapter);

        CallbackDispatcher onNext5 = new CallbackDispatcher(this, 4);
        ConsumerObserver observer2 = new ConsumerObserver(onNext5, errorHandler);
        mapped.subscribe(observer2);

        SubscriptionHandle[] disposableArr = {waypointManagerObserver, observer1, observer2};
        // Only these three observers are kept; the peek and flat-map stages end when observer1 is
        // disposed, so disposing the three ends every chain started here.
        this.disposables.addAll(disposableArr);
        emitActionWithValue(WaypointEvent.SET_WAYPOINT_TYPE, WaypointType.PLACE);
    }

    @Override
    public final void bindViewModel(AppComponent appComponent) {
        this.screenContext = appComponent.getScreenContext();
        SessionComponent session = appComponent.session;
        ConfigAccess createLocationController = session.createLocationController();
        JsonHelper.checkPresent(createLocationController);
        // The controller is wrapped in CallbackAction 24 and later read back from its target as
        // ConfigAccess for the current location and its changes.
        this.locationProvider = new CallbackAction(createLocationController, 24);
        DataSource createDataSource = session.createDataSource();
        JsonHelper.checkPresent(createDataSource);
        this.dataSource = createDataSource;
        // The view state is the location card (ScreenPresenter's kind 4); the picked point's address comes from the app's resolver.
        app.screen3.ScreenPresenter card = new app.screen3.ScreenPresenter(session.getBundle(), 4);
        card.geocoder = (app.geocoding.MapRenderer) appComponent.addressServiceProvider.get();
        this.delegate = card;
        this.placesRepository = appComponent.settings.addressResolver();
    }

    /** The screen attached: once its map is ready, the place-pick map (waypointManager) follows its camera. */
    @Override
    public final void onAttach() {
        ((selectonmap.MapScreen) controllerInteractor.viewHolder.view).onRouteChanged(waypointManager::attach);
    }

    public final void setWaypoint(Waypoint waypoint) {
        this.waypoint = waypoint;
        // Confirm is enabled only for a waypoint that has an address; null, or a pin point without
        // one, disables it.
        Boolean confirmEnabled = waypoint != null && waypoint.address != null;
        emitActionWithValue(WaypointEvent.ENABLE_CONFIRM, confirmEnabled);
        emitActionWithValue(WaypointEvent.SHOW_WAYPOINT, waypoint);
    }

    @Override
    public final void handleAction(LabeledValue action) {
        LabeledValue event = (ScreenEventX) action;
        // Ordinal 0 clears the waypoint and completes, ordinal 1 completes keeping it, and ordinal
        // 2 applies a location-dialog result and runs any pending action; other ordinals do
        // nothing.
        int ordinal = ((LocationAction) event.label).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    LocationDialogResult result = (LocationDialogResult) event.value;
                    pointStore.applyDialogResult(result);
                    Runnable runnable = pendingAction;
                    if (runnable != null) {
                        runnable.run();
                        pendingAction = null;
                    }
                }
                return;
            }
            onComplete();
            return;
        }
        waypoint = null;
        onComplete();
    }
}

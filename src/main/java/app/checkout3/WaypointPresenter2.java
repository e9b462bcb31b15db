/*
 * Presenter for picking a pickup or drop-off point on a map. It seeds the map with a start
 * waypoint, follows map and location updates, checks service coverage for pickups, and decides
 * when confirming is allowed. The constructor fixes the waypoint type and reads any stored
 * waypoint. bindViewModel supplies the location provider, address resolver, availability checker
 * and scheduler that onAttach and the helper classes use, so it must run before attach. onAttach
 * wires all the streams and keeps their five subscriptions in disposables.
 */
package app.checkout3;

import actions.ActionFactory;
import app.analytics.MapSelectParams;
import events.Cache;
import app.di.AppComponent;
import app.di.ComponentHolder;
import app.geo.AddressResolver;
import app.wallet.handlers.CallbackAction;
import app.lifecycle.LifecycleTask;
import app.location.LocationDialogResult;
import app.map.MapController;
import app.messages.Location2;
import app.messages.LocationType;
import app.messages.Waypoint;
import app.navigation.order.OrderNavigationBase;
import app.order.CreateOrderStream2;
import app.passenger.TradeSessionController;
import app.analytics.Analytics;
import app.payment4.ComboWorker;
import app.checkout.flow.OrderRequest;
import app.ride.ui.WaypointEvent;
import app.ride.ui.WaypointType;
import app.route.WaypointEntry;
import app.document.ConfigAccess;
import app.pairs.LabeledValue;
import ui.event.LocationAction;
import ui.event.ScreenEventX;

public final class WaypointPresenter2
extends OrderNavigationBase {
    public CallbackAction locationProvider;
    public AddressResolver router;
    public ComboWorker availabilityChecker;
    public Sh.s_2 scheduler;
    public Runnable pendingAction;
    /**
     * Starts false; ClearWaypointTask kind 0 pushes false again, and onAttach combines it with the
     * map controller's idleState.
     */
    public final ri.b_2 confirmEnabled = ri.b_2.I(Boolean.FALSE);
    public final OrderRequest analytics;
    public final boolean isPickup;
    public final int type;
    public final boolean isFeatureEnabled;
    public final MapController mapController;
    public Waypoint initialWaypoint;

    /**
     * n is both the waypoint type and the registry index: 0 means pickup and any other value
     * drop-off, and waypointAt(n) picks the stored entry for that slot.
     */
    public WaypointPresenter2(Cache cache, CreateOrderStream2 createOrderStream2, int n) {
        super(cache);
        this.actionFactory = new ActionFactory(25);
        this.analytics = new OrderRequest((app.phone2.ContextHolderB) this.scope.getSessionStorage(), this.scope.getPermissionChecker(), this.scope.getLocationPolicy());
        this.isPickup = n == 0;
        this.type = n;
        // Read once here; AvailabilityMapper reads it on every coverage check.
        this.isFeatureEnabled = X2.a_2.D(createOrderStream2);
        this.mapController = new MapController(new MapListener(this, 2));
        WaypointEntry entry = createOrderStream2.driverRegistry.waypointAt(n);
        // Without a stored entry, initialWaypoint stays null and onAttach falls back to the
        // provider's location.
        this.initialWaypoint = entry != null ? entry.waypoint : null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.mapController.release();
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        // Once the screen's map is ready, the page's map (mapController) follows its camera.
        ((selectonmap.MapScreen) controllerInteractor.viewHolder.view).onRouteChanged(this.mapController::attach);
        LifecycleTask lifecycleTask = new LifecycleTask(this, 2);
        this.lifecycleCallbacks.add(lifecycleTask);
        // A drop-off screen can confirm at once; a pickup screen starts with confirming disabled.
        Boolean confirmAllowed = !this.isPickup;
        this.sendCommand(WaypointEvent.ENABLE_CONFIRM, confirmAllowed);
        WaypointType waypointType = this.type == 0 ? WaypointType.PICKUP : WaypointType.DROPOFF;
        this.sendCommand(WaypointEvent.SET_WAYPOINT_TYPE, waypointType);
        Waypoint waypoint = this.initialWaypoint;
        // Fallback order: the stored waypoint, then a LOCATION waypoint made from getSettings(),
        // then null when neither exists.
        if (waypoint == null) {
            Location2 location = ((ConfigAccess) this.locationProvider.target).getSettings();
            if (location != null) {
                waypoint = new Waypoint(LocationType.LOCATION);
                waypoint.location = location;
            } else {
                waypoint = null;
            }
        }
        MapController controller = this.mapController;
        controller.setWaypoint(waypoint);
        Waypoint initial = this.initialWaypoint;
        // Only a stored waypoint that already has a location counts. A stored waypoint without a
        // location, or the settings fallback, makes both sources below load through
        // LocationCallable.
        boolean hasInitialLocation = initial != null && initial.location != null;
        Sh.g_2 initialPosition;
        if (hasInitialLocation) {
            initialPosition = Z2.g_2.u(di.o_2.a);
        } else {
            initialPosition = Z2.g_2.u(new di.w_2(new LocationCallable(this, 0)));
        }
        Sh.l positions = controller.waypointUpdates.A(initialPosition).j(new ResultMapper(0));
        Sh.l filteredPositions = Z2.g_2.v(new fi.H_2(positions, new ResultFilter(0), 3));
        Sh.g_2 startWaypoint;
        if (hasInitialLocation) {
            startWaypoint = Sh.g_2.j(this.initialWaypoint);
        } else {
            Sh.g_2 loaded = Z2.g_2.u(new di.w_2(new LocationCallable(this, 1)));
            startWaypoint = Z2.g_2.u(new di.v_2(loaded, new ResultMapper(1), 1));
        }
        // The same waypoints stream feeds three separate chains below: the tracking-and-check
        // chain, and two filtered branches.
        Sh.l waypoints = filteredPositions.A(startWaypoint);
        Sh.l locations = ((ConfigAccess) this.locationProvider.target).observeLocation();
        m5.d_2 onError = Xh.f_2.e;
        Xh.c_2 onComplete = Xh.f_2.c;
        ai.i_2 locationObserver = new ai.i_2(new WaypointCallbacks(this, 3), onError);
        locations.d(locationObserver);
        Xh.f_2.EmptyConsumer emptyConsumer = Xh.f_2.d;
        Sh.l trackedWaypoints = Z2.g_2.v(new fi.w_2(waypoints, new WaypointCallbacks(this, 4), emptyConsumer, onComplete));
        Sh.l checkedWaypoints = Z2.g_2.v(new Zh.d_2(trackedWaypoints, new WaypointCallbacks(this, 5), 1));
        ai.i_2 checkObserver = new ai.i_2(emptyConsumer, onError);
        checkedWaypoints.d(checkObserver);
        Sh.l firstBranch = Z2.g_2.v(new fi.H_2(waypoints, new WaypointCallbacks(this, 6), 2));
        ai.i_2 firstObserver = new ai.i_2(new WaypointCallbacks(this, 7), onError);
        firstBranch.d(firstObserver);
        Sh.l secondBranch = Z2.g_2.v(new fi.H_2(waypoints, new WaypointCallbacks(this, 8), 2));
        ai.i_2 secondObserver = new ai.i_2(new WaypointCallbacks(this, 9), onError);
        secondBranch.d(secondObserver);
        // Confirm state is built from confirmEnabled and the map controller's idleState through
        // CombineFunction kind 2, and its result goes to WaypointCallbacks kind 0.
        Sh.l confirmState = Sh.l.e(this.confirmEnabled, controller.idleState, new CombineFunction(2));
        ai.i_2 confirmObserver = new ai.i_2(new WaypointCallbacks(this, 0), onError);
        confirmState.d(confirmObserver);
        // All five observers go into disposables together; each of the location, check, branch and
        // confirm chains is held by one of them.
        Th.c_2[] disposableArray = {locationObserver, checkObserver, firstObserver, secondObserver, confirmObserver};
        this.disposables.d(disposableArray);
    }

    @Override
    public final void bindViewModel(ComponentHolder components) {
        // Sets router and scheduler, which AvailabilityMapper's address lookup reads, and
        // availabilityChecker, which checkAvailability uses.
        this.delegate = components.createViewModel();
        AppComponent appComponent = components.appComponent;
        ConfigAccess geoSearch = appComponent.geoSearch();
        X2.a_2.c(geoSearch);
        this.locationProvider = new CallbackAction(geoSearch, 24);
        AddressResolver addressResolver = appComponent.addressResolver();
        X2.a_2.c(addressResolver);
        this.router = addressResolver;
        this.availabilityChecker = components.orders.availabilityChecker();
        Sh.s_2 mainScheduler = appComponent.scheduler();
        X2.a_2.c(mainScheduler);
        this.scheduler = mainScheduler;
    }

    public final Sh.t_2 checkAvailability(Waypoint waypoint) {
        // A drop-off point is always accepted without a region query. Example: type 1 returns TRUE
        // at once. Type 0 asks the checker about the waypoint's location, or about null when the
        // waypoint is null, and maps the answer with AvailabilityMapper kind 1.
        if (!this.isPickup) {
            return Sh.t_2.e(Boolean.TRUE);
        }
        ComboWorker checker = this.availabilityChecker;
        Sh.t_2 region = checker.checkLocation(waypoint != null ? waypoint.location : null);
        AvailabilityMapper mapper = new AvailabilityMapper(this, waypoint, 1);
        return Z2.g_2.x(new gi.i_2(region, mapper, 1));
    }

    @Override
    public final void handleAction(LabeledValue labeledValue) {
        ScreenEventX event = (ScreenEventX) labeledValue;
        int waypointType = this.type;
        // Action ordinals: 0 drops the stored waypoint, logs Map_Select with false and finishes. 1
        // keeps the waypoint, logs true and finishes. 2 handles a location dialog result. Any
        // other value is ignored.
        switch (((LocationAction) event.type).ordinal()) {
            case 0: {
                this.initialWaypoint = null;
                Analytics.logEvent("Map_Select", new MapSelectParams(waypointType, false));
                this.finish();
                return;
            }
            case 1: {
                Analytics.logEvent("Map_Select", new MapSelectParams(waypointType, true));
                this.finish();
                return;
            }
            case 2: {
                LocationDialogResult result = (LocationDialogResult) event.payload;
                this.analytics.handleResult(result);
                // The pending action runs at most once: it is cleared after it runs, and nothing
                // happens when none is set.
                Runnable runnable = this.pendingAction;
                if (runnable != null) {
                    runnable.run();
                    this.pendingAction = null;
                }
                return;
            }
            default: {
                return;
            }
        }
    }
}

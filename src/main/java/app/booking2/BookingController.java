/*
 * Runs the booking confirmation screen of an order being created. The constructor reads the order
 * state stream: the preorder flag, selected stops, waypoints, tariffs and their working zones.
 * onStart subscribes numbered PickupOrderHandler kinds to price, waypoint, driver-message, marker,
 * route, stop, tariff, document, confirm-state and tariff-info updates. All ten subscriptions go
 * into the shared disposables. onStart reads callbackAction, which only inject assigns, so inject
 * has to run first. Screen actions come into onEvent by ordinal, and the confirm path runs through
 * proceed, sometimes via a price-option screen, and ends in confirmBooking.
 */
package app.booking2;

import app.wallet.handlers.CallbackAction;

import analytics.BookingConfirmedParams;

import anim.Direction;

import app.api2.BrandConfig;
import app.api2.ExtendedTariff;
import app.api2.OrderDetails;
import app.api2.Tariff;

import events.Cache;

import app.callbacks.TaggedCallback;

import app.checkout.flow.OrderRequest;
import checkout.StopFilter;

import app.localization.MessageSource;

import di.v_2;

import document.DocumentRepository;
import app.document.Preferences;

import dispatch.PickupEtaStates;

import ui.event.OrderDetailsAction;
import ui.event.OrderDetailsEvent;

import app.fare.tariff.FareResolver;
import app.fare.tariff.RideTextSource;

import fi.H_2;
import fi.w_2;

import app.navigation2.WalletScreenRouter;
import app.navigation2.ViewFactory;
import app.navigation2.NavigationHandler;
import app.navigation2.Context2;

import app.order.create.OrderCreateActions;
import app.order.create.PresenterConsumer;
import app.order.create.PickupOrderHandler;
import app.order.create.OrderScreenStateSupplier;
import app.order.create.DistanceComparator;
import app.order.create.CancelStateObserver;

import app.holder.PreferencesHolder;

import app.locale2.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import jobs.ControllerTask;

import app.util6.JsonHelper;

import app.trip.state.StatePair;

import lifecycle.PresenterLifecycleCallback;

import listeners.Listener;

import lists.ListUtils;

import app.loading.LoadTask;

import app.location.LocationDialogResult;

import lookup.Lookup;

import map.MapHolder;

import app.messages.Address;
import app.messages.GeoPoint;
import app.messages.LocalizedString;
import app.messages.LocationType;
import app.messages.Money;
import app.messages.StopPoint;
import app.messages.Waypoint;

import app.navigation.order.OrderNavigationBase;
import app.navigation.order.OrderNavigationTarget;

import app.order.CreateOrderStream2;

import app.passenger.PassengerOrder;
import app.session.SessionManager2;

import app.payment4.ComboWorker;

import app.inapp.InAppMapper;
import app.inapp.PaymentSession;

import app.api2.PaymentMethod;

import app.pipeline.CacheStep;

import app.places.PlaceResult;

import app.screen.OrderPresenter;
import app.screen.ScreenState;

import app.ride.ui.MenuEvent;
import app.ride.ui.OrderEvent;
import app.ride.ui.RouteFare;

import app.route.Route;
import app.route.RouteItem;

import scan.ScanController;

import app.checkout3.ActionConsumer;
import app.checkout3.ActionFactory;
import app.checkout3.MainScreen;
import app.checkout3.MultiFunctionAdapter;
import app.checkout3.ProtoAdapter;
import app.checkout3.ReferralAdapter;

import app.session.SessionComponent;

import app.document.SessionFactory;

import app.settings2.StickyFlags;

import app.strings.PlaceStrings;

import app.booking.TariffBookingTimes;

import tasks.ScreenHelper;
import app.accounts.TaggedTask;

import app.analytics.Analytics;

import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;

import util.LocationUtils;
import app.util4.SimpleEntry;
import app.util4.ServerClock;
import app.util4.StringUtils;

import workers.Worker;

import writers.MessageWriter;

public final class BookingController extends OrderNavigationBase {

    /**
     * Wraps this controller; onEvent cases 2 and 9 reach back to it through the writer's
     * controller field.
     */
    public final MessageWriter messageWriter = new MessageWriter(this);
    public final CreateOrderStream2 orderStream;
    public final OrderRequest orderRequest;
    public final Route route;
    public final boolean isPreorder;
    /**
     * Starts false and is handed, together with dropoffEnabled, to the confirm-state supplier that
     * onStart builds.
     */
    public final ri.b_2 pickupEnabled = ri.b_2.I(Boolean.FALSE);
    public final ri.b_2 dropoffEnabled = ri.b_2.I(Boolean.TRUE);
    public final MapHolder mapController;
    /**
     * Fixed at construction from the brand config; it gates both showCost and the price-option
     * screen in proceed.
     */
    public final boolean showCostEstimation;
    public ComboWorker worker;
    public com.google.firebase.messaging.p_2 messageSender;
    public LoadTask loadTask;
    public CallbackAction callbackAction;
    public PassengerOrder order;
    /**
     * Stays null until showCost finds a fare for the selected tariff; confirmBooking then reports
     * a null price and proceed hands null to the price-option session.
     */
    public RideTextSource selectedQuote = null;
    public ServerClock serverClock;
    public Context2 contextHolder;
    public Preferences token;
    /**
     * Run at most once, after the next location dialog result (onEvent case 8), and then cleared.
     */
    public Runnable pendingRunnable;
    /**
     * When set, the next confirmBooking clears it and resets the order stream before the confirm
     * steps start.
     */
    public boolean cancelPending;
    /** Set when confirming the order failed, cleared when the next confirm result arrives (PickupOrderHandler). */
    public boolean needsReset;
    /** Whether the pickup point is served, by anyone or a third party only (ServiceAvailabilityMapper sets it). */
    public boolean serviceAvailable;
    public final CustomerOrderStep step;
    public boolean fareLoaded;
    public boolean detailsValid;
    public final HashSet selectedStops;
    /**
     * The state names that updateConfirmState searches for a pickup-OK and a drop-off-OK entry.
     */
    public Set stepStates;
    public boolean stopsValid;
    public final List waypoints;
    public boolean vehicleValid;
    /** The map overlay whose enabled state and visibility follow order creation (PickupOrderHandler). */
    public final app.maps.MapOverlayState mapOverlay = new app.maps.MapOverlayState();
    /** Whether the exclude zones apply to the pickup check (X2.a_2.D of the order state, as the waypoint screens read it). */
    public final boolean dropoffRequired;
    /** The working zone ids of the order's tariffs when booking opened; a new pickup keeps the fare loaded only over the same zones (ServiceAvailabilityMapper). */
    public final java.util.Set availableTariffIds = new HashSet();
    /** The order's tariffs when booking opened; a new pickup keeps the vehicle valid only with the same tariffs (ServiceAvailabilityMapper). */
    public final java.util.Collection compatibleTypes;
    /** The task the map hands over to reset the order once the order state changes (PresenterConsumer kind 0). */
    public Runnable needsResetTask;
    /** The vehicle type of the tariff the order settled on (the selected tariff's, PresenterConsumer kind 1). */
    public app.api2.VehicleType settledType;
    /** The order state's changes, which a pending reset task waits on (PresenterConsumer kind 0). */
    public final StateStream stateStream = new StateStream();

    /** The order state's change stream. */
    public final class StateStream {
        /** Each change pushed into the order state from now on. */
        public final app.rx.Observable observe() {
            return app.rx.Observable.wrap(orderStream.changes);
        }
    }

    /** Shows or hides the screen's progress; the reason names what the screen waits for. */
    public final void setBusy(boolean busy, String reason) {
        logger.info("Busy={} ({})", busy, reason);
        // Only the flag reaches the screen; the reason appears only in the log line.
        this.send(OrderEvent.SHOW_PROGRESS, busy);
    }

    /** Keeps the vehicle type of the tariff the order settled on. */
    public final void settle(app.api2.VehicleType type) {
        this.settledType = type;
    }

    public BookingController(CustomerOrderStep customerOrderStep, Cache cache, CreateOrderStream2 orderState) {
        super(cache);
        this.step = customerOrderStep;
        // Three of the four confirm flags start true and detailsValid starts false. Confirmation
        // therefore stays disallowed until something sets detailsValid.
        this.stopsValid = true;
        this.fareLoaded = true;
        this.vehicleValid = true;
        this.detailsValid = false;
        this.orderStream = orderState;
        // Fixed at construction, so later changes to the order state do not change it.
        this.dropoffRequired = X2.a_2.D(orderState);
        SessionManager2 session = session();
        this.actionFactory = new ActionFactory(6);
        this.orderRequest = new OrderRequest(this.services.context(), this.processor.getPermissionChecker(), this.services.clock());
        this.route = orderState.driverRegistry;
        this.isPreorder = JsonHelper.isPreorder(orderState);
        this.selectedStops = JsonHelper.selectedStops(orderState);
        this.waypoints = JsonHelper.waypoints(orderState);
        this.compatibleTypes = JsonHelper.tariffs(orderState);
        // A null tariff list counts as empty, and tariffs without working zones add nothing.
        // Because the target is a set, tariffs with zones {1,2} and {2,3} give {1,2,3}.
        for (Object tariff : this.compatibleTypes != null ? this.compatibleTypes : java.util.Collections.EMPTY_LIST) {
            if (((Tariff) tariff).workingZoneIds != null) this.availableTariffIds.addAll(((Tariff) tariff).workingZoneIds);
        }
        // The map holder gets PresenterConsumer kind 0, which hands over the reset task described
        // on needsResetTask.
        this.mapController = new MapHolder(new PresenterConsumer(this, 0));
        // Boolean.TRUE.equals makes a null flag in the brand config count as false.
        this.showCostEstimation = (Boolean.TRUE.equals(((BrandConfig) session.config.brandConfig).confirmBookingShowCostEstimation));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The map is cleared on every stop, whatever screen comes next.
        this.mapController.clear();
        // The pickup overlay is torn down only when leaving toward the pickup location screen. For
        // any other target the overlay and main screen are left as they are.
        if (this.navigationTarget == OrderNavigationTarget.PICKUP_LOCATION) {
            MainScreen mainScreen = this.step.coordinator;
            PickupOverlay overlay = mainScreen.pickupOverlay;
            if (overlay != null) {
                // The overlay is re-rendered only if it was visible, so an overlay that is already
                // hidden is not drawn again before it is detached.
                if (overlay.shown) {
                    overlay.shown = false;
                    overlay.render();
                }

                mainScreen.pickupOverlay = null;
            }

            mainScreen.invalidate();
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        SessionManager2 session = session();
        PresenterLifecycleCallback lifecycleCallback = new PresenterLifecycleCallback(this, 3);
        listeners.add(lifecycleCallback);
        Route route = this.route;
        // Takes the route's first stop as the origin, so the route must hold at least one stop
        // when the screen starts.
        Waypoint origin = route.stopAt(0).waypoint;
        MapHolder mapHolder = this.mapController;
        mapHolder.showOrigin(origin);
        BrandConfig brandConfig = (BrandConfig) session().config.brandConfig;
        // Pickup is required exactly when the brand does not mark it optional; the confirm-state
        // supplier receives this below.
        boolean pickupRequired = !brandConfig.pickupOptional;
        boolean notifyTolls = brandConfig.confirmBookingShowTollRoad;
        this.emit(new MenuEvent(OrderEvent.NOTIFY_TOLLS_NOT_INCLUDED, notifyTolls));
        CreateOrderStream2 orderState = this.orderStream;
        // Only a present selected tariff reaches PresenterConsumer kind 1; with none, settledType
        // keeps its old value.
        JsonHelper.selectedTariff(orderState).ifPresent(new PresenterConsumer(this, 1));
        Sh.l priceUpdates = orderState.priceInfo.updates;
        PickupOrderHandler priceHandler = new PickupOrderHandler(this, 8);
        var onError = Xh.f_2.e;
        Xh.c_2 emptyAction = Xh.f_2.c;
        ai.i_2 priceObserver = new ai.i_2(priceHandler, onError);
        // Price updates go straight to handler kind 8.
        priceUpdates.d(priceObserver);
        Sh.l waypointUpdates = (Sh.l) orderState.waypointUpdates.get();
        PickupOrderHandler waypointHandler = new PickupOrderHandler(this, 10);
        var emptyConsumer = Xh.f_2.d;
        // Waypoint updates pass through handler kind 10 first; what comes out reaches handler kind
        // 11.
        Sh.l waypointEvents = Z2.g_2.v(new w_2(waypointUpdates, waypointHandler, emptyConsumer, emptyAction));
        PickupOrderHandler waypointResultHandler = new PickupOrderHandler(this, 11);
        ai.i_2 waypointObserver = new ai.i_2(waypointResultHandler, onError);
        waypointEvents.d(waypointObserver);
        Sh.l driverMessages = (Sh.l) orderState.driverCommunication.messages;
        PickupOrderHandler driverHandler = new PickupOrderHandler(this, 12);
        // Driver messages follow the same two-stage shape, through handler kind 12 and then kind
        // 13.
        Sh.l driverEvents = Z2.g_2.v(new w_2(driverMessages, driverHandler, emptyConsumer, emptyAction));
        PickupOrderHandler driverResultHandler = new PickupOrderHandler(this, 13);
        ai.i_2 driverObserver = new ai.i_2(driverResultHandler, onError);
        driverEvents.d(driverObserver);
        // Marker updates are mapped by ProtoAdapter 0 and ReferralAdapter 19, then through handler
        // kinds 14 and 15. Their disposable is taken from the finished chain instead of from an
        // observer.
        Sh.l markerEvents = mapHolder.markerUpdates.j(new ProtoAdapter(0));
        ReferralAdapter markerMapper = new ReferralAdapter(19);
        Sh.l mappedMarkers = Z2.g_2.v(new H_2(markerEvents, markerMapper, 3));
        PickupOrderHandler markerHandler = new PickupOrderHandler(this, 14);
        Sh.l markerSteps = Z2.g_2.v(new w_2(mappedMarkers, markerHandler, emptyConsumer, emptyAction));
        PickupOrderHandler markerStepHandler = new PickupOrderHandler(this, 15);
        Th.c_2 markerDisposable = Z2.g_2.t(new ei.e_2(markerSteps, markerStepHandler, 1)).k();
        ri.h_2 routeChanges = orderState.routeChanges;
        ProtoAdapter routeFilter = new ProtoAdapter(18);
        // Route changes are filtered by ProtoAdapter 18 before they join the initial (0, first
        // stop) pair below.
        Sh.l filteredRoutes = Z2.g_2.v(new fi.d_2(routeChanges, routeFilter, 5));
        Integer firstIndex = 0;
        RouteItem firstStop = route.stopAt(0);
        SimpleEntry initialRoute = new SimpleEntry(firstIndex, firstStop);
        // Start with the current first stop, then follow route changes
        Sh.l routeStops = Sh.l.h(Sh.l.u(initialRoute), filteredRoutes);
        PickupOrderHandler routeHandler = new PickupOrderHandler(this, 1);
        ai.i_2 routeObserver = new ai.i_2(routeHandler, onError);
        routeStops.d(routeObserver);
        // Stop updates from the session go through handler kind 2, are then filtered by
        // ReferralAdapter 18, and end in handler kind 4.
        Sh.l sessionStops = session.stopUpdates.r(new PickupOrderHandler(this, 2), Integer.MAX_VALUE);
        ReferralAdapter stopFilter = new ReferralAdapter(18);
        Sh.l filteredStops = Z2.g_2.v(new fi.d_2(sessionStops, stopFilter, 5));
        PickupOrderHandler stopHandler = new PickupOrderHandler(this, 4);
        ai.i_2 stopObserver = new ai.i_2(stopHandler, onError);
        filteredStops.d(stopObserver);
        ri.h_2 tariffChanges = session.tariffChanges;
        MultiFunctionAdapter tariffFilter = new MultiFunctionAdapter(19);
        // Session tariff changes, filtered by MultiFunctionAdapter 19, are combined with the
        // session's tariff refresh stream. Handler kind 5 then filters them before handler kind 6
        // receives them.
        Sh.l tariffEvents = Sh.l.w(Z2.g_2.v(new fi.d_2(tariffChanges, tariffFilter, 5)), session.tariffRefresh);
        PickupOrderHandler tariffFilterHandler = new PickupOrderHandler(this, 5);
        Sh.l filteredTariffs = Z2.g_2.v(new fi.d_2(tariffEvents, tariffFilterHandler, 5));
        PickupOrderHandler tariffHandler = new PickupOrderHandler(this, 6);
        ai.i_2 tariffObserver = new ai.i_2(tariffHandler, onError);
        filteredTariffs.d(tariffObserver);
        // The document repository is the target of the callback action created in inject; its
        // updates go to the map holder through TaggedCallback 17.
        Sh.l documentUpdates = ((DocumentRepository) this.callbackAction.target).updates();
        TaggedCallback documentCallback = new TaggedCallback(mapHolder, 17);
        ai.i_2 documentObserver = new ai.i_2(documentCallback, onError);
        documentUpdates.d(documentObserver);
        ri.b_2 mapReady = mapHolder.mapReady;
        // Confirm states are derived from map readiness, the order stream, both enabled flags,
        // pickupRequired and the preorder flag, and handler kind 7 consumes them.
        OrderScreenStateSupplier confirmState = new OrderScreenStateSupplier(mapReady, this.orderStream, this.pickupEnabled, pickupRequired, this.dropoffEnabled, this.isPreorder);
        Sh.l confirmStates = Z2.g_2.v(new bi.w_2(confirmState, 2)).k(Xh.f_2.a);
        PickupOrderHandler confirmHandler = new PickupOrderHandler(this, 7);
        ai.i_2 confirmObserver = new ai.i_2(confirmHandler, onError);
        confirmStates.d(confirmObserver);
        Sh.l tariffInfo = orderState.tariffInfo.updates;
        ProtoAdapter tariffMapper = new ProtoAdapter(19);
        // Tariff info updates are mapped by ProtoAdapter 19 for handler kind 9.
        Sh.l mappedTariffInfo = Z2.g_2.v(new H_2(tariffInfo, tariffMapper, 1));
        PickupOrderHandler tariffInfoHandler = new PickupOrderHandler(this, 9);
        ai.i_2 tariffInfoObserver = new ai.i_2(tariffInfoHandler, onError);
        mappedTariffInfo.d(tariffInfoObserver);
        // Every subscription made in onStart is collected here, so disposing the shared container
        // ends them all together.
        Th.c_2[] subscriptions = {priceObserver, waypointObserver, driverObserver, markerDisposable, routeObserver, stopObserver, tariffObserver, documentObserver, confirmObserver, tariffInfoObserver};
        this.disposables.d(subscriptions);
    }

    /** The base's view-model binding is this controller's injection. */
    @Override
    public final void bindViewModel(AppComponent component) {
        inject(component);
    }

    @Override
    public final void inject(AppComponent component) {
        SessionComponent session = component.session;

        ServiceBundle viewContext = session.viewContext();
        // Each dependency that inject keeps is checked for null before it is used or stored.
        JsonHelper.checkNotNull(viewContext);
        // Presenter kind 0 is built over the session's view context; its view then receives the
        // screen's fixed labels.
        OrderPresenter presenter = new OrderPresenter(viewContext, 0);
        PlaceStrings placeStrings = presenter.placeStringsSource.load();
        MessageSource messages = presenter.messages();
        ScreenState view = (ScreenState) presenter.view;
        // The result holder becomes a back arrow with the back label, while the result input and
        // exit request are hidden.
        view.resultHolder.setContent(presenter.icons.find("ARROW_LEFT"));
        view.resultHolder.setText(placeStrings.backLabel());
        view.resultInput.setVisible(false);
        view.exitRequest.setVisible(false);
        view.sessionToken.setText(messages.orderTitle());
        view.pickerToken.setText(messages.orderSubtitle());
        view.statusHolder.setContent(messages.confirmLabel());
        view.pendingTimerTwo.setContent(messages.cancelLabel());
        view.pendingTimer.setContent(placeStrings.hint());
        // The in-app mapper is attached before the presenter is stored on this controller.
        presenter.mapper = (InAppMapper) component.inAppMapper.get();
        this.delegate = presenter;
        ScreenHelper screenHelper = (ScreenHelper) component.screenHelpers.get();
        this.loadTask = component.loadTask();
        this.worker = component.settings.createComboWorker();
        DocumentRepository documents = component.session.documents();
        JsonHelper.checkNotNull(documents);
        // onStart later casts this action's target back to DocumentRepository to subscribe to
        // document updates.
        this.callbackAction = new CallbackAction(documents, 24);
        this.messageSender = component.messageSender();
        // The config is only checked for presence; it is not stored.
        JsonHelper.checkNotNull(session.getConfig());
        Context2 flows = component.bindings.createContext();
        JsonHelper.checkNotNull(flows);
        this.contextHolder = flows;
        Preferences preferences = session.preferences();
        JsonHelper.checkNotNull(preferences);
        this.token = preferences;
        ServerClock clock = session.serverClock();
        JsonHelper.checkNotNull(clock);
        this.serverClock = clock;
    }

    public final void confirmBooking() {
        CreateOrderStream2 orderState = this.orderStream;
        // The order details, place result and quote are read as they stand at the moment of the
        // call.
        OrderDetails details = (OrderDetails) ScanController.current(orderState.orderDetails);
        PlaceResult placeResult = (PlaceResult) Lookup.current(orderState.placeResult);
        RideTextSource quote = this.selectedQuote;
        Money price;
        if (quote != null) {
            price = quote.cost;
        } else {
            price = null;
        }

        // A pickup time of 0 or less counts as an immediate ride, for example 0L gives scheduled
        // false.
        boolean scheduled = details.pickupTime > 0L;
        Waypoint pickup = details.waypointAt(0);
        // A missing first waypoint gives a null pickup address in the analytics event instead of
        // failing.
        Address pickupAddress = pickup != null ? pickup.address : null;
        Analytics.trackWithParams("Booking confirmed", new BookingConfirmedParams(details, scheduled, pickupAddress, price, placeResult));
        if (this.cancelPending) {
            this.cancelPending = false;
            // The reset happens after the analytics event, so the event still describes the state
            // before the reset.
            this.orderStream.reset();
        }

        Sh.a_2 pickupStep = PickupEtaStates.pickupStep(orderState);
        PickupOrderHandler pickupHandler = new PickupOrderHandler(this, 17);
        // Chains the pickup step (handler kind 17) with the ETA step (handler kind 18) and then
        // ControllerTask kind 7.
        Sh.a_2 etaSteps = Z2.g_2.t(new bi.a_2(3, pickupStep, pickupHandler)).c(PickupEtaStates.etaStep(orderState).i(new PickupOrderHandler(this, 18)));
        ControllerTask task = new ControllerTask(this, 7);
        Sh.a_2 confirmSteps = etaSteps.c(Z2.g_2.t(new bi.g_2(task, 0)));
        OrderCreateActions completeAction = new OrderCreateActions(this, 2);
        PickupOrderHandler errorHandler = new PickupOrderHandler(this, 0);
        // The observer combines PickupOrderHandler kind 0 and OrderCreateActions kind 2; it joins
        // the disposables so it ends with the others.
        ai.f_2 observer = new ai.f_2(0, errorHandler, completeAction);
        confirmSteps.l(observer);
        Th.c_2[] subscriptions = {observer};
        this.disposables.d(subscriptions);
    }

    public final void proceed() {
        List tariffs = JsonHelper.tariffs(this.orderStream);
        List priceOptions;
        // Price options exist only when the order has exactly one tariff; with two tariffs, for
        // example, priceOptions is null and proceed confirms directly.
        if (tariffs != null && tariffs.size() == 1) {
            priceOptions = ((ExtendedTariff) tariffs.get(0)).biddingSteps;
        } else {
            priceOptions = null;
        }

        // The price-option screen opens only when there are options, the order is not a preorder
        // and cost estimation is on. In every other case the booking is confirmed at once.
        if (priceOptions != null && !this.isPreorder && this.showCostEstimation) {
            Context2 flows = this.contextHolder;
            RideTextSource quote = this.selectedQuote;
            SessionFactory sessionFactory = new SessionFactory(flows, priceOptions, quote, 8);
            WalletScreenRouter callback = new WalletScreenRouter(flows, 19);
            Sh.g_2 result = flows.launcher.launch(this, sessionFactory, callback);
            CacheStep cacheStep = new CacheStep(12);
            // The launched screen's result passes through CacheStep 12 and then handler kind 16,
            // and its subscription joins the disposables.
            Th.c_2[] subscriptions = {Z2.g_2.u(new v_2(result, cacheStep, 0)).g(new PickupOrderHandler(this, 16)).n()};
            this.disposables.d(subscriptions);
        } else {
            this.confirmBooking();
        }
    }

    /**
     * An empty optional clears the displayed cost; a present fare resolver looks up the quote for the
     * selected tariff.
     */
    public final void showCost(Optional optional) {
        // With cost estimation off, neither the shown cost nor selectedQuote changes.
        if (this.showCostEstimation) {
            OrderEvent showCost = OrderEvent.SHOW_COST;
            if (!optional.isPresent()) {
                this.send(showCost, null);
            } else {
                FareResolver fareTable = (FareResolver) optional.get();
                CreateOrderStream2 orderState = this.orderStream;
                // Fares are keyed by tariff, resolved for the payment method types of the order's draft.
                HashMap fares = fareTable.resolveAll(new HashSet(ListUtils.copyOf((List) ScanController.current(orderState.availableTariffs))));
                // When no tariff is selected, selectedQuote keeps any quote it held before and
                // nothing is sent.
                Optional tariff = JsonHelper.selectedTariff(orderState);
                if (tariff.isPresent()) {
                    StatePair key = (StatePair) tariff.get();
                    // The quote is looked up by the selected tariff's state pair among the
                    // resolved fares.
                    this.selectedQuote = (RideTextSource) fares.get(key);
                    if (this.selectedQuote != null) {
                        RideTextSource quote = this.selectedQuote;
                        this.send(showCost, new RouteFare(quote.mode, quote.cost));
                    } else {
                        // When the fare table has no entry for the selected tariff, a
                        // NullPointerException is reported but not thrown. Its message is the key
                        // and a semicolon, followed by the table's keys as ActionConsumer 10
                        // appends them. selectedQuote is then left null.
                        StringBuilder builder = new StringBuilder();
                        builder.append(key);
                        builder.append(";");
                        fares.keySet().forEach(new ActionConsumer(builder, 10));
                        this.errorReporter.report(new NullPointerException(builder.toString()));
                    }
                }
            }
        }
    }

    public final void updateConfirmState() {
        // Confirmation needs valid pickup and drop-off states plus every step flag
        boolean confirmable = StringUtils.containsAny(this.stepStates, Arrays.asList("STATE_PICKUP_WAYPOINT_OK", "STATE_PICKUP_WAYPOINT_OK_WITHOUT_ADDRESS")) && StringUtils.containsAny(this.stepStates, Arrays.asList("STATE_DROPOFF_WAYPOINTS_OK", "STATE_DROPOFF_WAYPOINTS_OK_EMPTY", "STATE_DROPOFF_WAYPOINTS_OK_WITHOUT_ADDRESS")) && this.fareLoaded && this.vehicleValid && this.stopsValid && this.detailsValid;
        // For example, states containing STATE_PICKUP_WAYPOINT_OK and
        // STATE_DROPOFF_WAYPOINTS_OK_EMPTY give true when all four flags are true. With
        // detailsValid still at its starting false, the result is false.
        this.send(OrderEvent.ALLOW_CONFIRM, confirmable);
    }

    @Override
    public final Direction transitionDirection() {
        Direction direction;
        // Going back always slides left to right. Otherwise an existing order makes the screen
        // drop to the bottom, and with no order it also slides left to right.
        if (this.navigationTarget == OrderNavigationTarget.BACK) {
            direction = Direction.LEFT_TO_RIGHT;
        } else if (this.order != null) {
            direction = Direction.TO_BOTTOM;
        } else {
            direction = Direction.LEFT_TO_RIGHT;
        }

        return direction;
    }

    @Override
    public final void onEvent(LabeledValue event) {
        LabeledValue screenEvent = (OrderDetailsEvent) event;
        Enum action = screenEvent.label;
        Object payload = screenEvent.value;
        // The switch depends on the declaration order of OrderDetailsAction, so reordering its
        // constants changes which case handles each action.
        int ordinal = ((OrderDetailsAction) action).ordinal();
        MessageWriter writer = this.messageWriter;
        Th.b_2 disposables = this.disposables;
        CreateOrderStream2 orderState = this.orderStream;
        switch (ordinal) {
            case 0: {
                Analytics.track("Order_Back");
                this.close();
                return;
            }
            case 1: {
                Context2 flows = this.contextHolder;
                // Opens a flow over the order state with ViewFactory kind 1 and WalletScreenRouter
                // 10; the flow's subscription joins the disposables.
                disposables.d(flows.start(this, new ViewFactory(flows, orderState, 1), new WalletScreenRouter(flows, 10)).k());
                return;
            }
            case 2: {
                HashSet stops = JsonHelper.selectedStops(orderState);
                PlaceResult placeResult = JsonHelper.placeResult(orderState);
                // Filters the place result's stop points with StopFilter 8 against the selected
                // stops and writes the filtered set back to the place result.
                Set stopPoints = (Set) StringUtils.transform(placeResult.stopPoints, new StopFilter(8, placeResult, stops));
                placeResult.stopPoints = stopPoints;
                // When stop points remain, they are sorted by distance from the place result's
                // location and sent for selection, which case 9 handles. With none left, the
                // booking proceeds.
                if (StringUtils.isNotEmpty(stopPoints)) {
                    BookingController controller = (BookingController) writer.controller;
                    GeoPoint location = JsonHelper.placeResult(controller.orderStream).location;
                    ArrayList list = new ArrayList<>(stopPoints);
                    list.sort(new DistanceComparator(location, 0));
                    controller.send(OrderEvent.REQUEST_SELECT_STOP_POINT, list);
                    return;
                }
                this.proceed();
                return;
            }
            case 3: {
                Analytics.track("Order_Cancel_Creation");
                // The progress shown here is turned on before the cancel confirmation dialog
                // appears.
                this.setBusy(true, "cancelRequestingDriver");
                this.send(OrderEvent.SHOW_ORDER_CANCEL_CONFIRMATION, null);
                return;
            }
            case 4:
                // CancelStateObserver subscribes to driver messages and joins the disposables, and
                // the price is then marked as not outdated.
                CancelStateObserver cancelObserver = new CancelStateObserver(this);
                ((Sh.l) orderState.driverCommunication.messages).d(cancelObserver);
                disposables.d(cancelObserver);
                orderState.priceOutdated.e(Optional.of(Boolean.FALSE));
                return;
            case 5:
                // Setting BACK before closing makes transitionDirection slide left to right.
                this.navigationTarget = OrderNavigationTarget.BACK;
                this.close();
                return;
            case 6: {
                LinkedList tariffs = JsonHelper.tariffs(orderState);
                StickyFlags flags = new StickyFlags();
                if (StringUtils.isNotEmpty(tariffs)) {
                    Iterator iterator = tariffs.iterator();

                    while (iterator.hasNext()) {
                        flags.update((Tariff) iterator.next());
                    }
                }

                // Booking times are built from the order state and its tariff list and opened in
                // session kind 9; the order's listener receives the result through ActionConsumer
                // 9.
                TariffBookingTimes bookingTimes = new TariffBookingTimes(orderState, tariffs);
                Context2 flows = this.contextHolder;
                Listener listener = orderState.listener;
                ActionConsumer listenerAction = new ActionConsumer(listener, 9);
                disposables.d(flows.start(this, new SessionFactory(flows, bookingTimes, listenerAction, 9), new NavigationHandler(flows, 12)).k());
                return;
            }
            case 7: {
                // The payload chooses the option: true picks index 1 and false picks index 0. With
                // true, the present payment options must hold at least two entries.
                int index = ((Boolean) payload).booleanValue() ? 1 : 0;
                List options = (List) ((Optional) ScanController.current(orderState.paymentOptions)).get();
                orderState.selectedPayment.e(Optional.of((PaymentMethod) options.get(index)));
                this.proceed();
                return;
            }
            case 8: {
                this.orderRequest.onLocationResult((LocationDialogResult) payload);
                Runnable pendingRunnable = this.pendingRunnable;
                if (pendingRunnable != null) {
                    // The pending runnable runs only after the order request has received the
                    // location result, and is cleared so that it runs once.
                    pendingRunnable.run();
                    this.pendingRunnable = null;
                }
                break;
            }
            case 9: {
                // Replace the first route stop with the selected stop point
                StopPoint stopPoint = (StopPoint) payload;
                // The selected stop point becomes an address-point waypoint that uses the
                // localized stop name as both its title and its display name.
                GeoPoint location = app.util4.GeoUtils.toGeoPoint(stopPoint.point.location);
                LocalizedString name = stopPoint.name;
                BookingController controller = (BookingController) writer.controller;
                String title = controller.session.findLocalizedName(name);
                Waypoint waypoint = new Waypoint(LocationType.ADDRESS_POINT);
                waypoint.location = LocationUtils.toPosition(location, 0.0F);
                waypoint.displayName = title;
                waypoint.title = title;
                Route route = controller.route;
                // Replacing stop 0 changes the pickup; the refresh that follows makes the screen
                // pick up the new first stop.
                route.replaceStop(0, route.createStop(waypoint));
                writer.refresh();
                return;
            }
            case 10: {
                Analytics.track("DEV_Order_Update_Price");
                // Marks the price as current, then runs the preferences refresh worker followed by
                // TaggedTask kind 3 on the payment session.
                orderState.priceOutdated.e(Optional.of(Boolean.FALSE));
                PaymentSession paymentSession = orderState.ticker;
                PreferencesHolder holder = paymentSession.dependencies.preferences;
                Worker refreshWorker = new Worker(holder, 0);
                Sh.a_2 refresh = Z2.g_2.t(new bi.f_2(refreshWorker, 2));
                TaggedTask task = new TaggedTask(paymentSession, 3);
                disposables.d(refresh.c(Z2.g_2.t(new bi.f_2(task, 2))).k());
                return;
            }
            // Ordinals above 10 are ignored.
            default:
                break;
        }
    }

    /** Clears the order state; the order create handlers call it once the order screen is made or dropped. */
    public final void reset() {
        this.orderStream.reset();
    }

    /** The same as updateConfirmState, under the name the order create handlers call. */
    public final void refreshState() {
        updateConfirmState();
    }

    /** The same as showCost, under the name the order create handlers call with the loaded fare table. */
    public final void onQuoteLoaded(Optional optional) {
        showCost(optional);
    }

    /** The page's map, as its camera presenter and location button bind it (the device's location: the session's draft route, as the processor publishes it). */
    public final app.host.ScreenHost mapHost = new app.host.ScreenHost(() -> Optional.ofNullable(getSessionState().orderDraft.route.getValue()));

    /** The page attached: its map, once ready, goes to the map host. */
    @Override
    public void onAttach() {
        ((app.route.model.RouteListener) controllerInteractor.viewHolder.view).onRouteChanged(mapHost::setValueAndNotify);
    }
}

/*
 * A single handler type that serves as consumer, mapper and predicate for the booking controller's
 * streams, with kind choosing what each call does. accept reacts to create-order errors,
 * navigation to a new order, order state tags, validation results and fare values by updating
 * controller fields and dispatching OrderEvents. apply turns an order into a waypoint-resolving
 * stream, and a pickup location into a service-availability check. test filters orders and
 * recovers one pickup error by choosing a time. The needsReset flag is cleared by kind 8 and set
 * by accept's default branch.
 */
package app.order.create;


import app.overlay.visibility.Visibility;
import app.accounts.PlaceRepository;
import app.accounts.StateMapper;
import app.analytics.Analytics;
import app.analytics.state.AnalyticsState;
import app.api2.ConfirmOrderError;
import app.api2.OrderDetails;
import app.booking2.BookingController;
import app.cache.PreferenceStore;
import app.consumers.EmptyConsumer;
import app.document.Preferences;
import app.errors.MissingErrorHandler;
import app.flags.BitUtils;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;
import app.helpers.OrderHelpers;
import app.loading.LoadTask;
import app.location.LocationRequestConfig;
import app.logging.Logger2;
import app.maps.MapOverlayState;
import app.messages.Location2;
import app.messages.Money;
import app.navigation.order.OrderNavigationTarget;
import app.navigation2.Context2;
import app.navigation2.FragmentFactory;
import app.navigation2.RideScreenRouter;
import app.order.CreateOrderStream2;
import app.order.StateResult;
import app.overlay.OverlayViewModel;
import app.map.location.LocationButtonState;
import app.passenger.PassengerOrder;
import app.ride.ui.OrderEvent;
import app.ride.ui.PointInfo;
import time.TimeInfo;
import app.route.RouteItem;
import app.rx.Completable;
import app.rx.Observable;
import app.rx.Observer;
import app.rx.Single;
import app.disposables.Disposable;
import app.rx.internal.completable.PeekCompletable;
import app.rx.internal.completable.SupplierWrapper;
import app.wrapper.EmptyAction;
import app.rx.internal.functions.FunctionHelpers;
import app.rx.internal.observable.FlatMapCompletableSource;
import app.observers.ResultObserver;
import singles.MappedSingle;
import app.flow.FlowUtils;
import app.subjects.ValueSubject;
import streams.StreamValues;
import app.util.Optionals;
import app.util4.ServerClock;
import app.util4.SetUtils;
import app.util4.SimpleEntry;

import dispatch.EtaException;
import dispatch.PickupEtaStates;
import dispatch.PickupException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public final class PickupOrderHandler implements ValueConsumer, ValueMapper, ValuePredicate {
    /**
     * Picks the branch in accept, apply and test: kind 2 and apply's default belong to apply, kind
     * 5 and test's default belong to test, and a kind with no case in accept is read there as a
     * Throwable that sets needsReset.
     */
    public final int kind;
    public final BookingController presenter;

    public PickupOrderHandler(BookingController bookingController, int i) {
        this.kind = i;
        this.presenter = bookingController;
    }

    @Override // app.functional.ValueConsumer
    public final void accept(Object obj) {
        OrderNavigationTarget pickupTarget = OrderNavigationTarget.PICKUP_LOCATION;
        BookingController bookingController = this.presenter;
        switch (this.kind) {
            case 0: {
                Throwable th = (Throwable) obj;
                Logger2 logger2 = bookingController.logger;
                CreateOrderStream2 createOrderStream2 = bookingController.orderStream;
                // Both ETA and pickup errors clear pendingSearch before anything else, so the
                // pending search is cleared whatever the code; codes without a branch do nothing
                // more.
                if (th instanceof EtaException) {
                    int marker = PickupEtaStates.NONE;
                    createOrderStream2.pendingSearch.update(Optional.empty());
                    int code = ((EtaException) th).code;
                    if (code == 1) {
                        bookingController.dispatchEvent(OrderEvent.NOTIFY_NO_SUITABLE_TARIFFS, null);
                    } else if (code == 2) {
                        bookingController.dispatchEvent(OrderEvent.NOTIFY_NO_AVAILABLE_DRIVERS, null);
                        Preferences preferences = bookingController.token;
                        ServerClock serverClock = bookingController.serverClock;
                        int flag = AnalyticsState.flag;
                        // The time of the last reported attempt is kept as a decimal string in
                        // preferences; a missing value reads as 0, so the very first attempt is
                        // reported as new.
                        String lastAttempt = preferences.store.values.getString("analytics_no_drivers_last_attempt");
                        long lastAttemptTime = lastAttempt != null ? Long.parseLong(lastAttempt) : 0L;
                        // Example: a stored 1000000 and a now of 1200000 differ by 200000 ms,
                        // which is inside the 300000 ms window, so the retry event is sent and the
                        // stored time stays as it is. Only a new-attempt report moves the window
                        // forward.
                        long now = serverClock.now();
                        // Report the first attempt within five minutes separately from retries
                        if (now - lastAttemptTime > 300000L) {
                            Analytics.report("Order_Attempt_NoDrivers");
                            String nowText = String.valueOf(now);
                            PreferenceStore store = preferences.store;
                            store.values.putString("analytics_no_drivers_last_attempt", nowText);
                            // Pushes the written value to any subject registered for this key, so
                            // observers of the preference see the change.
                            Observer observer = (ValueSubject) store.subjects.get("analytics_no_drivers_last_attempt");
                            if (observer != null) {
                                observer.onNext(Optional.ofNullable(nowText));
                            }
                        } else {
                            Analytics.report("Order_Attempt_NoDrivers_Retry");
                        }
                    }
                } else if (th instanceof PickupException) {
                    int marker = PickupEtaStates.NONE;
                    createOrderStream2.pendingSearch.update(Optional.empty());
                    int code = ((PickupException) th).code;
                    if (code == 1) {
                        logger2.info("Oh..timestamps failed.");
                    } else if (code == 2) {
                        logger2.info("YYYYPPPIIII....user select not existen pickup time =). PickupTime = ".concat(String.valueOf(Optionals.unwrap(createOrderStream2.delay))));
                        bookingController.dispatchEvent(OrderEvent.SHOW_NON_EXISTENT_PICKUP_TIME, null);
                    } else if (code == 3) {
                        logger2.info("YYYYPPPIIII....user select double pickup time =). PickupTime = ".concat(String.valueOf(Optionals.unwrap(createOrderStream2.delay))));
                        bookingController.dispatchEvent(OrderEvent.SHOW_DOUBLE_PICKUP_TIME, null);
                    } else if (code == 4) {
                        // Optional.get on the unwrapped value throws when it is empty, so this log
                        // line needs pickupStream to hold a list.
                        logger2.info("TimestampsNode is ok, but wrong count of received timestamps. Times: ".concat(String.valueOf((List) ((Optional) Optionals.unwrap(createOrderStream2.pickupStream)).get())));
                    } else if (code == 5) {
                        logger2.info("Unexpected state of timestampsNode. Tags: " + OrderHelpers.toJson((Set) StreamValues.latest((Observable) createOrderStream2.publisher.output)));
                    }
                } else {
                    logger2.error("Unhandled error on create order.", th);
                }
                return;
            }
            case 1: {
                RouteItem routeItem = (RouteItem) ((SimpleEntry) obj).value;
                // getClass only checks that route is non-null.
                bookingController.route.getClass();
                bookingController.dispatchEvent(OrderEvent.SHOW_CURRENT_ITEM, routeItem);
                return;
            }
            case 3: {
                LocationRequestConfig locationRequestConfig = (LocationRequestConfig) obj;
                bookingController.dispatchEvent(OrderEvent.REQUEST_LOCATION_SERVICES, locationRequestConfig);
                return;
            }
            case 4: {
                PassengerOrder passengerOrder = (PassengerOrder) obj;
                bookingController.order = passengerOrder;
                bookingController.navigationTarget = pickupTarget;
                Context2 context2 = bookingController.contextHolder;
                context2.getClass();
                // The order is stored before navigation starts, so test kind 5 already sees it as
                // the current order.
                Completable create = context2.create(bookingController, new FragmentFactory(context2, passengerOrder, 5), new RideScreenRouter(context2, 0));
                OrderCreateActions resetAction = new OrderCreateActions(bookingController, 0);
                MissingErrorHandler errorHandler = FunctionHelpers.errorMissing;
                create.getClass();
                // The observer gets the missing-error handler and OrderCreateActions kind 0, which
                // resets the controller. Adding it to the controller's disposables ties its
                // lifetime to them.
                ResultObserver resultObserver = new ResultObserver(0, errorHandler, resetAction);
                create.subscribe(resultObserver);
                Disposable[] disposableArr = {resultObserver};
                bookingController.disposables.addAll(disposableArr);
                return;
            }
            case 6: {
                PassengerOrder passengerOrder2 = (PassengerOrder) obj;
                // Unlike kind 4, the order is dropped before reset, so test kind 5 no longer
                // matches any order.
                bookingController.order = null;
                bookingController.navigationTarget = pickupTarget;
                bookingController.reset();
                return;
            }
            case 7: {
                PointInfo screenState = (PointInfo) obj;
                bookingController.dispatchEvent(OrderEvent.SET_POINT_STATE, screenState);
                return;
            }
            case 8: {
                SimpleEntry simpleEntry = (SimpleEntry) obj;
                // Pairs with accept's default branch, which sets needsReset when an error arrives.
                bookingController.needsReset = false;
                return;
            }
            case 9: {
                StateResult stateResult = (StateResult) obj;
                // Only results for which BitUtils.hasFlag reports flag 2 clear the pending search
                // and show the ConfirmOrderError payload; other results are ignored.
                if (BitUtils.hasFlag(stateResult.state, 2)) {
                    CreateOrderStream2 createOrderStream22 = bookingController.orderStream;
                    int marker = PickupEtaStates.NONE;
                    createOrderStream22.pendingSearch.update(Optional.empty());
                    ConfirmOrderError confirmOrderError = stateResult.payload;
                    bookingController.dispatchEvent(OrderEvent.NOTIFY_ERROR_ON_CREATE_ORDER, confirmOrderError);
                }
                return;
            }
            case 10: {
                Optional optional = (Optional) obj;
                bookingController.getClass();
                // detailsValid follows whether the Optional holds a value; refreshState then
                // recomputes the screen from the updated fields.
                bookingController.detailsValid = optional.isPresent();
                bookingController.refreshState();
                return;
            }
            case 11:
                bookingController.onQuoteLoaded((Optional) obj);
                return;
            case 12:
                // Stored for OrderCreateActions, which checks it for error states before setting
                // pendingSearch.
                bookingController.stepStates = (Set) obj;
                bookingController.refreshState();
                return;
            case 13: {
                Set set = (Set) obj;
                boolean creating;
                // The create trigger is checked first, so a set holding both triggers is judged
                // only by the create-phase tags. Example: {STATE_USER_TRIGGER_CREATE,
                // STATE_CREATE_ORDER_CANCELLING} gives false, while {STATE_USER_TRIGGER_CANCEL,
                // STATE_CREATE_ORDER_CANCELLING} gives true.
                if (set.contains("STATE_USER_TRIGGER_CREATE")) {
                    creating = SetUtils.containsAny(set, Arrays.asList(new String[]{"STATE_TIMESTAMPS_REQUESTING", "STATE_ETA_WITH_DRIVERS_WORKING", "STATE_CREATE_ORDER_CREATING", "STATE_CREATE_ORDER_OK"}));
                } else if (set.contains("STATE_USER_TRIGGER_CANCEL")) {
                    creating = SetUtils.containsAny(set, Arrays.asList(new String[]{"STATE_CREATE_ORDER_CANCELLING", "STATE_CREATE_ORDER_NOT_CANCELED"}));
                } else {
                    creating = false;
                }
                // The creating indicator is shown only while no order is stored; once order is
                // set, it stays off.
                Boolean showCreating = creating && bookingController.order == null;
                bookingController.dispatchEvent(OrderEvent.SHOW_ORDER_CREATING, showCreating);
                MapOverlayState mapOverlayState = bookingController.mapOverlay;
                boolean enabled = !creating;
                OverlayViewModel viewModel = mapOverlayState.viewModel;
                // The enabled state is posted for every tag set, but visibility is posted only
                // when enabled changes: INVISIBLE while creating, otherwise the visibility for the
                // overlay's current mode.
                viewModel.enabledState.post(Boolean.valueOf(enabled));
                if (mapOverlayState.enabled != enabled) {
                    mapOverlayState.enabled = enabled;
                    OverlayViewModel viewModel2 = mapOverlayState.viewModel;
                    int mode = mapOverlayState.mode;
                    Visibility visibility = !creating ? mapOverlayState.visibilityFor(mode) : Visibility.INVISIBLE;
                    viewModel2.visibilityState.post(visibility);
                }
                return;
            }
            case 14: {
                Location2 location2 = (Location2) obj;
                bookingController.pickupEnabled.onNext(Boolean.TRUE);
                return;
            }
            case 16: {
                Money money = (Money) obj;
                // The null check comes first so that longValue is never called on a missing money.
                // Example: an amount of 0 stores Optional.empty in cancelled, the same as null,
                // and confirmBooking runs in every case.
                if (money == null || money.amount.longValue() == 0L) {
                    money = null;
                }
                bookingController.orderStream.cancelled.update(Optional.ofNullable(money));
                bookingController.confirmBooking();
                return;
            }
            default: {
                Throwable th2 = (Throwable) obj;
                bookingController.needsReset = true;
                return;
            }
        }
    }

    @Override // app.functional.ValueMapper
    public final Object apply(Object obj) {
        switch (this.kind) {
            // First resolves every waypoint of the order through the place repository, then emits
            // the order itself. Null details give an empty list for fromIterable.
            case 2: {
                PassengerOrder passengerOrder = (PassengerOrder) obj;
                LoadTask loadTask = this.presenter.loadTask;
                passengerOrder.getClass();
                OrderDetails orderDetails = passengerOrder.getRideData().orderDetails;
                ArrayList list = orderDetails != null ? orderDetails.waypoints : new ArrayList();
                PlaceRepository placeRepository = (PlaceRepository) loadTask.repository;
                placeRepository.getClass();
                Observable waypoints = Observable.fromIterable(list);
                StateMapper stateMapper = new StateMapper(placeRepository, 0);
                waypoints.getClass();
                // andThen emits the order only after every waypoint's completable has completed;
                // an error from any of them ends the stream without the order.
                return FlowUtils.fromSource(new FlatMapCompletableSource(waypoints, stateMapper)).andThen(Observable.just(passengerOrder));
            }
            default: {
                Location2 location2 = (Location2) obj;
                BookingController bookingController = this.presenter;
                // This is the chain for a chosen pickup point. Region info is fetched with a
                // timeout, and ServiceAvailabilityMapper kind 0 turns it into a Boolean while
                // updating the availability fields. Kind 1 turns that Boolean into a Completable.
                // OrderCreateActions kind 1, which pushes FALSE to pickupEnabled, is attached as
                // one peek callback, and the other callbacks are no-ops.
                app.rx.Single2 geocode = bookingController.worker.fetchWithTimeout(location2);
                ServiceAvailabilityMapper availabilityMapper = new ServiceAvailabilityMapper(bookingController, location2, 0);
                geocode.getClass();
                Single available = FlowUtils.wrapSingle(new MappedSingle(geocode, availabilityMapper, 1));
                ServiceAvailabilityMapper confirmMapper = new ServiceAvailabilityMapper(bookingController, location2, 1);
                available.getClass();
                Completable completable = FlowUtils.fromSource(new SupplierWrapper(7, available, confirmMapper));
                OrderCreateActions finishAction = new OrderCreateActions(bookingController, 1);
                completable.getClass();
                EmptyConsumer emptyConsumer = FunctionHelpers.emptyConsumer;
                EmptyAction emptyAction = FunctionHelpers.emptyAction;
                return FlowUtils.fromSource(new PeekCompletable(completable, emptyConsumer, emptyConsumer, emptyAction, finishAction));
            }
        }
    }

    @Override // app.functional.ValuePredicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 5:
                // Identity comparison: only the very instance stored in order passes, so an equal
                // but distinct order object is filtered out.
                return ((PassengerOrder) obj) == this.presenter.order;
            default: {
                Throwable th = (Throwable) obj;
                BookingController bookingController = this.presenter;
                CreateOrderStream2 createOrderStream2 = bookingController.orderStream;
                boolean z = false;
                // Only PickupException code 6 is recovered. The first offered timestamp becomes
                // the scheduled time and the method returns true; the list must be non-empty, or
                // get(0) throws IndexOutOfBoundsException. Any other error returns false.
                if (th instanceof PickupException && ((PickupException) th).code == 6) {
                    List list = (List) ((Optional) Optionals.unwrap(createOrderStream2.pickupStream)).get();
                    bookingController.logger.warn("Autoselect of single pickup timestamp have not worked");
                    TimeInfo rideTextSource = (TimeInfo) list.get(0);
                    createOrderStream2.scheduled.update(Optional.of(rideTextSource));
                    z = true;
                }
                return z;
            }
        }
    }
}

/*
 * Feeds the results of OrderPresenter's reactive streams back into the presenter. One class serves
 * as every consumer and mapper, and the mode fixed at construction picks the branch in accept or
 * apply. Consumer modes update presenter state, such as wallet selections, fares per service
 * class, the default payment, pickup ETA, route points and the service class list, then call the
 * presenter's update methods to re-render. Mapper modes turn an availability request into a
 * service call, wallet selections into a card list, or a chosen card into a new driver list. Some
 * branches subscribe new instances with other modes (mode 5 starts mode 8, mode 13 starts mode 0),
 * so one result triggers the next step. Instances hold only mode and presenter; all other state
 * lives in the presenter.
 */
package app.checkout3;


import observers.Subscription;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import app.analytics.AnalyticsEventBase;
import app.messages.TripResponse;
import app.api2.Visibility;
import api.WalletResponse;
import app.api2.WalletTripAvailabilityRequest;
import app.booking.PreBookingWindow;
import app.booking.TariffBookingTimes;
import cardflags.CardConstants;
import cardmapping.CardMapper;
import app.completable.FunctionWrapper;
import completions.Noops;
import app.order.CreateOrderStream2;
import app.delivery.DeliveryAndPayment;
import app.delivery.DeliveryRecord;
import app.contracts.Releasable;
import app.disposables.DisposableHandle;
import app.payment.ValueExtractor;
import app.fare.tariff.RideTextSource;
import app.fare.tariff.FareResolver;
import app.feed.FeedPage;
import app.flow.FlowUtils;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import handlers.DefaultHandlers;
import app.util6.JsonHelper;
import app.logging.Logger2;
import mappers.ItemMapper;
import app.messages.GeoPoint;
import app.messages.PaymentMethod;
import observers.ConsumerObserver;
import app.rx.operators.MapOperator;
import app.booking2.OrderPresenter;
import app.map.overlay.ConditionPredicate;
import app.navigation2.RideScreenRouter;
import app.navigation2.Context2;
import app.payment5.CardPayment;
import payment4.PaymentSelection;
import app.places.PlaceResult;
import app.ride.ui.PaymentInfo;
import app.ride.ui.RideFormCommand;
import app.ride.ui.ServiceSelection;
import app.ride.ui.TimedFlag;
import routes.RouteInfo;
import routing.RoutePath;
import app.route.model2.PathSegment;
import app.sendqueue.SendException;
import serviceclass.ServiceClasses;
import app.trip.state.StatePair;
import serviceitems.ServiceItemMapper;
import app.document.SessionFactory;
import rxutil.SingletonHolder;
import app.rx.Observable2;
import app.rx.Single2;
import app.disposables.SubscriptionUtils;
import app.analytics.Analytics;
import app.ride.TripValueMapper;
import tuples.Triple;
import app.util4.GeoUtils;
import app.util4.SimpleEntry;
import app.util4.StringUtils;
import values.NodeValues;
import wallet.WalletState;

/**
 * Callback shared by the subscriptions of {@link OrderPresenter}; {@code mode} selects which
 * consumer ({@link #accept(Object)}) or mapper ({@link #apply(Object)}) this instance acts as.
 */
public final class WalletEventRouter implements ValueConsumer, ValueMapper {

    /**
     * In accept, any mode without a case (including 1 and 3) takes the default, which stores a
     * Long pickup delay; apply has cases only for 1 and 3.
     */
    public final int mode;
    public final OrderPresenter presenter;

    public WalletEventRouter(final OrderPresenter presenter, final int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object object) {
        switch (mode) {
            case 0:
                // The object is a SimpleEntry whose key is a FeedPage; a null page passes a null
                // eta to updatePickUpTime.
                final FeedPage page = (FeedPage) ((SimpleEntry) object).key;
                Long eta = null;
                if (page != null) {
                    eta = ((TripResponse) page.message).amount;
                }
                presenter.updatePickUpTime(eta);
                break;

            case 2:
                // Only stores the selections in the shared WalletState; case 5 and apply mode 3
                // read them later.
                final WalletResponse response = (WalletResponse) object;
                final WalletState state = presenter.selectionState;
                state.selections = response.selections;
                break;

            case 4:
                final DisposableHandle disposable = (DisposableHandle) object;
                // Shows the progress indicator when the subscription starts; HidePresenterTask
                // mode 0 hides it.
                presenter.emitActionWithValue(RideFormCommand.SHOW_PROGRESS, Boolean.TRUE);
                break;

            case 5:
                final List additionalCards = (List) object;
                final CreateOrderStream2 dataSource = presenter.dependencies;
                // A non-empty card list is published to extras and the router opened; an empty
                // list means not enough funds and starts the flow below.
                if (!additionalCards.isEmpty()) {
                    dataSource.extras.setValue(additionalCards);
                    presenter.router.open();
                } else {
                    int dimensionsHash = AnalyticsEventBase.DEFAULT_VALUE;
                    Analytics.log("Wallet_NotEnoughFunds");
                    final Context2 context = presenter.actionFactory2;
                    final Collection selections = presenter.selectionState.selections;
                    PaymentSelection primary = null;

                    // Lowest-ranked selection that passes both filters
                    if (selections != null) {
                        // Null when there are no selections or none pass both predicates.
                        primary = (PaymentSelection) selections.stream()
                                .filter(new ConditionPredicate(3))
                                .filter(new ConditionPredicate(4))
                                .min(Comparator.comparing(new ValueExtractor(3)))
                                .map(new ValueExtractor(4))
                                .orElse(null);
                    }
                    // The launched flow's result is mapped and delivered to mode 8, which confirms
                    // the booking when it is true.
                    final SessionFactory task = new SessionFactory(context, dataSource, primary, 10);
                    final RideScreenRouter callback = new RideScreenRouter(context, 19);
                    final Observable2 flow = context.launcher.launch(presenter, task, callback).asObservable();
                    final ResultMapper mapper = new ResultMapper(16);
                    final app.disposables.Disposable setupDisposable = FlowUtils.wrap(new MapOperator(flow, mapper, 0))
                            .subscribe(new WalletEventRouter(presenter, 8), DefaultHandlers.ERROR_CONSUMER, DefaultHandlers.EMPTY_ACTION);

                    // Tracking into disposables for cleanup
                    presenter.disposables.addAll(setupDisposable);
                }
                break;

            case 6:
                final Throwable error = (Throwable) object;
                final Logger2 logger = presenter.logger;
                // Cancel or reset errors are only warned about; any other error is logged and
                // shows the wallet validation error.
                if (!SendException.isCancelOrReset(error)) {
                    logger.error("Error on wallet balance validation.", error);
                    presenter.emitAction(RideFormCommand.SHOW_WALLET_BALANCE_VALIDATION_ERROR);
                } else {
                    logger.warn("Error on wallet balance validation.", error);
                }
                break;

            case 8:
                final Boolean value = (Boolean) object;
                // Only TRUE confirms the booking; FALSE leaves the form as it is.
                if (value) {
                    presenter.confirmBooking();
                }
                break;

            case 9:
                final PlaceResult result = (PlaceResult) object;
                // Short-circuiting keeps result.region unread when the result is null or EMPTY, so
                // hintShown is false in those cases.
                final boolean enable = (result != null) && (result != PlaceResult.EMPTY);
                if (enable) {
                    presenter.userSettings = result.region.info.measurement;
                }
                presenter.hintShown = enable && result.region.info.destinationAddressMode == Visibility.HIDDEN;
                presenter.updateWaypoints();
                break;

            case 10:
                // The triple holds an optional fare resolver, a set of scans passed to resolveAll,
                // and the trips.
                final Triple triple = (Triple) object;
                final Optional optionalResolver = (Optional) triple.first;
                final Set scans = (Set) triple.second;
                final Collection trips = (Collection) triple.third;

                final HashMap currentEstimates = presenter.highDemandByClass;
                // Both maps are cleared first, so a service class without a fresh fare loses its
                // old estimate.
                currentEstimates.clear();

                final HashMap mutableInfo = presenter.infoByClass;
                mutableInfo.clear();

                if (optionalResolver.isPresent()) {
                    // Trip
                    final Map tripById = (Map) trips.stream()
                            .collect(Collectors.toMap(new TripValueMapper(27), new TripValueMapper(28)));

                    // Fares per service class
                    final FareResolver resolver = (FareResolver) optionalResolver.get();
                    final HashMap fares = resolver.resolveAll(scans);

                    // Extract fare
                    for (Object item : (presenter.serviceClasses != null ? presenter.serviceClasses : Collections.EMPTY_LIST)) {
                        final SimpleEntry entry = (SimpleEntry) item;
                        final StatePair pair = (StatePair) entry.key;
                        // The resolver's fare for the class: its cost and regular cost, its
                        // discount coupon (the key of the coupon trips) and its route.
                        final RideTextSource fare = (RideTextSource) fares.get(pair);

                        // Set rendered trip
                        if (fare != null) {
                            PathSegment travelled = null;
                            // A travelled segment exists only for fares with a regular cost whose
                            // coupon id matches a trip record.
                            if (fare.regularCost != null) {
                                final DeliveryRecord deliveryRecord = (DeliveryRecord) tripById.get(fare.discountCouponId);
                                if (deliveryRecord != null) {
                                    travelled = new PathSegment(deliveryRecord.origin, deliveryRecord.price, deliveryRecord.destination, fare.surge);
                                }
                            }

                            final ServiceSelection selection = new ServiceSelection(fare.mode, fare.cost, fare.regularCost, travelled, fare.multipleEstimates, false);
                            currentEstimates.put(pair, selection);

                            // Set route info
                            RouteInfo info = null;
                            if (fare.route != null) {
                                info = new RouteInfo(fare.route);
                            }
                            // The key is stored even when the route is null, so every priced class
                            // has an info entry.
                            mutableInfo.put(pair, info);
                        }
                    }
                } else {
                    // No resolver: placeholder selection for every service class
                    for (Object item : (presenter.serviceClasses != null ? presenter.serviceClasses : Collections.EMPTY_LIST)) {
                        final SimpleEntry service = (SimpleEntry) item;
                        // With no resolver, each class gets an all-null selection with the last
                        // flag true, where priced selections pass false.
                        currentEstimates.put((StatePair) service.key, new ServiceSelection(null, null, null, null, false, true));
                    }
                }

                // Re-render on UI
                presenter.updateServiceClasses();
                presenter.updateHighDemand();
                presenter.updateTariffInfo();
                break;

            case 11:
                final PaymentInfo types = (PaymentInfo) object;

                // The payment types are always shown before a default payment method is picked.
                presenter.emitActionWithValue(RideFormCommand.SHOW_PAYMENT_TYPE, types);

                // Single option: select it directly
                if (types.methods.size() == 1) {
                    final DeliveryAndPayment selection;
                    // Uses the ordinal of the first method's type: 7 and 1 get their own payment
                    // methods, with 1 carrying a card built from cardId and cardDetails; anything
                    // else falls back to CASH.
                    final int method = ((app.api2.PaymentMethod) types.methods.get(0)).paymentMethodType.ordinal();
                    switch (method) {
                        case 7:
                            selection = new DeliveryAndPayment(PaymentMethod.APPLE_PAY, null);
                            break;
                        case 1:
                            final CardPayment card = CardMapper.toCard(types.cardId, types.cardDetails);
                            selection = new DeliveryAndPayment(PaymentMethod.CREDIT_CARD, card);
                            break;
                        default:
                            selection = new DeliveryAndPayment(PaymentMethod.CASH, null);
                            break;
                    }
                    presenter.orderDataSource.settings.source.cache = selection;
                } else {
                    // Multiple payment options, rely on selection
                    presenter.orderDataSource.settings.source.cache = new DeliveryAndPayment(PaymentMethod.CASH, null);
                }
                break;

            case 12:
                final Long requestedTime = (Long) object;
                // A null or non-positive time (0 is book now) counts as allowed; a positive time
                // is checked against a fresh window built from the presenter's dependencies and
                // stops.
                final boolean timeAllowed = (requestedTime != null) && (requestedTime > 0L) ? new PreBookingWindow(new TariffBookingTimes(presenter.dependencies, JsonHelper.collectStops(presenter.dependencies))).isWithinWindow(requestedTime) : true;
                final TimedFlag flag = new TimedFlag(requestedTime, timeAllowed);
                presenter.emitActionWithValue(RideFormCommand.SHOW_TIME, flag);
                break;

            case 13:
                final boolean fetched = (Boolean) object;
                // Cancel previous wait
                if (presenter.activeSubscription != null && !presenter.activeSubscription.isDisposed()) {
                    SubscriptionUtils.dispose(presenter.activeSubscription);
                }
                if (!fetched) {
                    final Observable2 updates = presenter.dependencies.pickupEta.updates;
                    final Subscription subscription = new Subscription(new WalletEventRouter(presenter, 0), DefaultHandlers.ERROR_CONSUMER);
                    updates.subscribeObserver(subscription);
                    presenter.activeSubscription = subscription;
                    presenter.disposables.addAll(subscription);
                } else {
                    // When the ETA is already fetched, no stream is started and null is passed
                    // instead.
                    presenter.updatePickUpTime(null);
                }
                break;

            case 14:
                presenter.serviceClasses = (List) object;
                // When the list is empty, the current selection is kept and only the re-render at
                // the end runs.
                if (StringUtils.isNotEmpty(presenter.serviceClasses)) {
                    boolean found = false;
                    for (int i = 0; i < presenter.serviceClasses.size(); i++) {
                        final SimpleEntry service = (SimpleEntry) presenter.serviceClasses.get(i);
                        if (((StatePair) service.key).equals(presenter.selectedServiceClass)) {
                            found = true;
                            final Collection arrivedItems = (List) service.value;
                            final Collection stagedItems = presenter.selectedServiceItems;
                            final Logger2 classLogger = ServiceClasses.LOGGER;
                            final Set arrivedPresent = arrivedItems != null ? (Set) arrivedItems.stream().map(new ServiceItemMapper(14)).collect(Collectors.toSet()) : Collections.EMPTY_SET;
                            final Set stagedPending = stagedItems != null ? (Set) stagedItems.stream().map(new ServiceItemMapper(14)).collect(Collectors.toSet()) : Collections.EMPTY_SET;
                            // Compares the item keys produced by ServiceItemMapper(14). If the
                            // class's items from the server differ from the selected ones, the
                            // same index is selected again and emitted; equal sets change nothing.
                            if (!arrivedPresent.equals(stagedPending)) {
                                presenter.selectServiceClass(i);
                                presenter.emitActionWithValue(RideFormCommand.SELECT_SERVICE_CLASS, i);
                            }
                            break;
                        }
                    }
                    if (!found) {
                        // Selected service class is not in the list
                        presenter.selectServiceClass(0);
                    }
                }
                presenter.updateServiceClasses();
                break;

            case 15:
                final Map descriptionsByClass = (Map) object;
                // Merges into the existing map: keys present here are overwritten, others are
                // kept.
                for (Map.Entry entry : (Set<Map.Entry>) descriptionsByClass.entrySet()) {
                    presenter.descriptionsByClass.put((StatePair) entry.getKey(), (Releasable) entry.getValue());
                }
                // Populate items views
                presenter.updateServiceClasses();
                break;

            case 16:
                final SingletonHolder holder = (SingletonHolder) object;
                // Waypoints are refreshed before the route points are published.
                presenter.updateWaypoints();
                // Following route
                final RoutePath route = presenter.dependencies.route;
                List points;
                if (route != null) {
                    final int size = route.points.size();
                    final ArrayList collected = new ArrayList<>(size);
                    points = collected;
                    for (int i = 0; i < size; i++) {
                        final GeoPoint point = GeoUtils.toGeoPoint(route.getPoint(i).getPosition());
                        // A single unconvertible point makes the whole list empty rather than
                        // partial, and the problem is reported.
                        if (point == null) {
                            presenter.logger.report("Null point in route.");
                            points = Collections.EMPTY_LIST;
                            break;
                        }
                        collected.add(point);
                    }
                } else {
                    // Without a route an empty list is still pushed, so consumers see the route
                    // cleared.
                    points = Collections.EMPTY_LIST;
                }
                presenter.disposables2.onNext(points);
                break;

            case 17:
                final Optional optional = (Optional) object;
                // The Optional's content is unused; this only re-renders the service classes.
                presenter.updateServiceClasses();
                break;

            default:
                final Long pickUpTime = (Long) object;
                presenter.dependencies.delay.setValue(pickUpTime);
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object apply(Object object) {
        final Object out;
        switch (mode) {
            case 1:
                final WalletTripAvailabilityRequest request = (WalletTripAvailabilityRequest) object;
                // Null params are treated as empty, and an empty list yields an error Single
                // without calling the service.
                final List trips = request.params != null ? request.params : new ArrayList<>();
                if (!trips.isEmpty()) {
                    out = presenter.getServiceActor().fetchAvailability(request);
                } else {
                    out = Single2.error(new IllegalArgumentException("Empty WalletTripAvailabilityParams"));
                }
                break;

            case 3:
                final WalletResponse response = (WalletResponse) object;
                final WalletState state = presenter.selectionState;
                // Built from state.selections, which mode 2 fills, not from the response. Each
                // surviving selection's key is looked up in methodsByMerchant (filled by
                // WalletStateBinder.accept), and a missing merchant passes null to ItemMapper.
                // Null selections give an empty list.
                final List cards = state.selections != null ? (List) state.selections.stream()
                        .filter(new ConditionPredicate(1))
                        .filter(new ConditionPredicate(2))
                        .map(new ValueExtractor(2))
                        .map(state.methodsByMerchant::get)
                        .map(new ItemMapper(8))
                        .collect(Collectors.toList()) : Collections.EMPTY_LIST;
                out = cards;
                break;

            default:
                final CardPayment card = (CardPayment) object;
                if (!card.isPending()) {
                    // For a usable card, the tariffs for the card's displayName become the new
                    // driver list.
                    final HashSet ground = presenter.orderTariffs.tariffsFor(card.displayName());
                    final CreateOrderStream2 dataSource = presenter.dependencies;
                    final ArrayList drivers = new ArrayList<>(ground);
                    int flag = CardConstants.DEFAULT_VALUE;
                    // An existing non-empty driver list is cleared before the new one is set.
                    if (StringUtils.hasItems((List) NodeValues.valueOf(dataSource.driverList))) {
                        dataSource.clearDrivers();
                    }
                    dataSource.driverList.setValue(drivers);
                    out = FlowUtils.just(Noops.INSTANCE);
                } else {
                    // A pending card is not applied; the stream carries a wrapped error instead.
                    final Throwable error = new Throwable("Added pending card, which can't be used right now");
                    out = FlowUtils.just(new FunctionWrapper(error, 1));
                }
                break;
        }
        return out;
    }

}

/*
 * Shows one passenger order's details and handles the actions on that screen. The constructor
 * pushes the initial view state through showOrderInfo. It then subscribes to the session's order
 * updates and order events, and to this order's subject in the chat store, through
 * ScreenEventConsumer callbacks, keeping all three subscriptions in disposables. showOrderInfo
 * gathers route, fare, tip, payment and timing data from the PassengerOrder and emits it together
 * with the cancel, delete and report flags, the cost and the paid status. handleAction maps menu
 * ordinals to closing, opening other screens through the navigator, calling or messaging, and
 * removing the order.
 */
package app.checkout3;

import app.contact.ContactOptions;
import app.api2.Estimation;
import app.api2.OrderDetails;
import app.api2.OrderEvent2;
import app.api2.OrderLog;
import app.api2.OrderStatus;
import app.api2.RemoveRecentOrderRequest;
import app.api2.Tariff;
import app.api2.TripSummary;
import app.background.CallbackAdapter;
import app.store.SessionEntry;
import app.flow.FlowUtils;
import app.flow3.PendingResults;
import app.holder.ResultPair;
import app.inapp.InAppMapper;
import app.util6.JsonHelper;
import app.locale2.AppComponent;
import app.logging.Logger2;
import app.messages.AuthPermit;
import app.messages.EntityId;
import app.messages.DistanceUnit;
import app.messages.ItemStatus;
import app.messages.Location2;
import app.messages.Money;
import app.messages.Payment;
import app.messages.Company;
import app.messages.PaymentMethod;
import app.messages.Waypoint;
import app.navigation.order.OrderNavigationBase;
import app.navigation2.Context2;
import app.navigation2.FragmentFactory;
import app.navigation2.WalletScreenRouter;
import app.observers.CallbackObserver;
import app.observers.ResultObserver;
import app.operators.ObservableFilter;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.passenger.PassengerOrder;
import app.passenger.TradeSessionController;
import app.ride.TripValueMapper;
import app.ride.ui.OrderDetailsCommand;
import app.ride.ui.TripUpdate;
import app.ride.ui.EnumPayloadEvent;
import app.ride.ui.PlaceCostText;
import app.rx.Observable2;
import app.rx.Single2;
import app.sendqueue.SendManager;
import app.session.SessionComponent;
import app.singles.SingleTransform;
import app.sms.PhoneNumberHelper;
import app.subjects.BehaviorSubject;
import app.subjects.EventSubject;
import disposables.SubscriptionHandle;
import app.tasks.ActionRunner;
import app.tasks.ChatMessageStore;
import app.trip.state.FareUtils;
import app.trip.state.TripStateSets;
import app.trip3.TripPresenter;
import app.waypoints.RideStrings;
import handlers.DefaultHandlers;
import events.Cache;
import ui.event.OrderActionEvent;
import ui.event.OrderActionMenu;

import java.util.ArrayList;
import java.util.Optional;

public final class OrderDetailPresenter extends OrderNavigationBase {
    /**
     * Turns a payment's cardId into a display label; bindViewModel assigns it.
     */
    public CallbackAdapter cardFormatter;
    public ResultPair dataHolder;
    /**
     * Starts as true and is combined with the ride status in updateDeleteAllowed.
     */
    public boolean deletable = true;
    public final PhoneNumberHelper notifier;
    public final PassengerOrder orderSource;
    public boolean pending;
    public Context2 navigator;
    /**
     * Non-null once a remove request has been started; handleAction case 6 uses it to ignore
     * repeated remove taps.
     */
    public ResultObserver progressSubscription;

    public OrderDetailPresenter(Cache cache, PassengerOrder passengerOrder) {
        super(cache);
        this.orderSource = passengerOrder;
        // The notifier is used for logMessage on the company phone (case 4) and for sendSms to the
        // pickup contact (case 5).
        this.notifier = processor.getPhoneNumberHelper();
        setOrderStatus(passengerOrder.getTariff());
        // showOrderInfo reads cardFormatter, and the constructor reads dataHolder below. Both work
        // here only because bindViewModel already assigned them during super(cache).
        showOrderInfo();
        emit(new EnumPayloadEvent(OrderDetailsCommand.SHOW_BACK_AS_CROSS, Boolean.TRUE));
        TradeSessionController tradeSessionController = getSource();
        EventSubject eventSubject = tradeSessionController.orderUpdates;
        ScreenEventConsumer screenEventConsumer = new ScreenEventConsumer(this, 1);
        eventSubject.getClass();
        // ObservableFilter passes on only the updates that ScreenEventConsumer tag 1 accepts, and
        // tag 2 consumes them. orderEvents below uses tags 3 and 4 the same way.
        Observable2 updates = FlowUtils.wrapObservable(new ObservableFilter(eventSubject, screenEventConsumer, 5));
        CallbackObserver subscribe1 = new CallbackObserver(new ScreenEventConsumer(this, 2), DefaultHandlers.onError);
        updates.subscribe(subscribe1);
        EventSubject eventSubject2 = tradeSessionController.orderEvents;
        ScreenEventConsumer screenEventConsumer2 = new ScreenEventConsumer(this, 3);
        eventSubject2.getClass();
        Observable2 events = FlowUtils.wrapObservable(new ObservableFilter(eventSubject2, screenEventConsumer2, 5));
        CallbackObserver subscribe2 = new CallbackObserver(new ScreenEventConsumer(this, 4), DefaultHandlers.onError);
        events.subscribe(subscribe2);
        ResultPair resultPair = this.dataHolder;
        EntityId orderId = passengerOrder.getRideData().orderId;
        // computeIfAbsent creates and stores a subject for this orderId when the store has none
        // yet, so later lookups for the same order share it. Tag 5 receives its values.
        Observable2 unread = (BehaviorSubject) ((ChatMessageStore) ((PendingResults) resultPair.first).dispatcher.get()).unreadSubjects.computeIfAbsent(orderId, new TripValueMapper(12));
        CallbackObserver subscribe3 = new CallbackObserver(new ScreenEventConsumer(this, 5), DefaultHandlers.onError);
        unread.subscribe(subscribe3);
        SubscriptionHandle[] handles = {subscribe1, subscribe2, subscribe3};
        this.disposables.addAll(handles);
    }

	@Override
	public final void bindViewModel(AppComponent appComponent) {
        SessionComponent session = appComponent.session;
        ServiceBundle serviceBundle = session.getServices();
        JsonHelper.requireNonNull(serviceBundle);
        PhoneNumberHelper phoneNumberHelper = session.getPhoneNumberHelper();
        JsonHelper.requireNonNull(phoneNumberHelper);
        InAppMapper inAppMapper = (InAppMapper) appComponent.inAppMapper.get();
        // The delegate combines the services, the phone helper and the in-app mapper.
        this.delegate = new TripPresenter(serviceBundle, phoneNumberHelper, inAppMapper);
        this.cardFormatter = appComponent.settings.createAuthInterceptor();
        this.dataHolder = appComponent.settings.createTaskRunner();
        Context2 navigator = appComponent.bindings.getNavigator();
        JsonHelper.requireNonNull(navigator);
        this.navigator = navigator;
    }

	public final void updateDeleteAllowed() {
        OrderStatus rideStatus = this.orderSource.getRideStatus();
        // Deletion is offered only while deletable is true and the status is outside activeStates.
        // For example, an active ride yields false even when deletable is true.
        Boolean destructive = this.deletable && !TripStateSets.activeStates.contains(rideStatus);
        emit(new EnumPayloadEvent(OrderDetailsCommand.ALLOW_DELETE_ORDER, destructive));
    }

	public final void showOrderInfo() {
        PassengerOrder passengerOrder = this.orderSource;
        Waypoint firstRoutePoint = passengerOrder.getFirstRoutePoint();
        Location2 location2 = firstRoutePoint == null ? null : firstRoutePoint.location;
        // The destination is resolved from both the order details and the order log.
        Waypoint destination = RideStrings.resolveWaypoint(passengerOrder.getRideData().orderDetails, passengerOrder.getRideData().orderLog);
        boolean hasStarted = passengerOrder.hasStarted();
        boolean isNotFinished = passengerOrder.isNotFinished();
        OrderStatus rideStatus = passengerOrder.getRideStatus();
        long elapsedTime = passengerOrder.getElapsedTime();
        Tariff tariff = passengerOrder.getRideData().tariff;
        OrderDetails orderDetails = passengerOrder.getRideData().orderDetails;
        // Each value taken from tripSummary is null while the order has no summary.
        Money money2 = passengerOrder.getRideData().tripSummary == null ? null : passengerOrder.getRideData().tripSummary.tripCost;
        Long l2 = passengerOrder.getRideData().tripSummary == null ? null : passengerOrder.getRideData().tripSummary.time;
        Long valueOf = passengerOrder.getRideData().tripSummary == null ? null : Long.valueOf(passengerOrder.getRideData().tripSummary.distance);
        DistanceUnit distanceUnit = passengerOrder.getRideData().measurement;
        Money money3 = passengerOrder.getRideData().tripSummary == null ? null : passengerOrder.getRideData().tripSummary.extraCost;
        Money money4 = passengerOrder.getRideData().tripSummary == null ? null : passengerOrder.getRideData().tripSummary.couponDiscount;
        TripSummary tripSummary = passengerOrder.getRideData().tripSummary;
        ArrayList arrayList;
        // Applied fees fall back to an empty list, so TripUpdate never receives null fees.
        if (tripSummary == null || (arrayList = tripSummary.appliedFees) == null) {
            arrayList = new ArrayList<>();
        }
        double distance = passengerOrder.getDistance();
        TripSummary tripSummary2 = passengerOrder.getRideData().tripSummary;
        Money money;
        // A tip base is computed only when all of these hold: a summary exists, the tariff allows
        // tips, getDistance() is positive, there is a trip cost, and there is no fixed-cost
        // estimation. In every other case money stays null.
        if (tripSummary2 != null) {
            Tariff tariff2 = passengerOrder.getRideData().tariff;
            Estimation estimation = passengerOrder.getRideData().estimation;
            double distance2 = passengerOrder.getDistance();
            if (tariff2 != null) {
                Logger2 logger2 = FareUtils.LOG;
                Money tripCost;
                Optional optional;
                if (tariff2.tipsAllowed && !(distance2 <= 0.0d) && (tripCost = tripSummary2.tripCost) != null && (estimation == null || !estimation.fixedCost)) {
                    Money couponDiscount = tripSummary2.couponDiscount;
                    long discount = couponDiscount != null ? couponDiscount.amount.longValue() : 0L;
                    // Trip cost minus the coupon, floored at zero, is scaled by the getDistance()
                    // value and truncated to a long. For example, cost 1000, coupon 300 and factor
                    // 0.15 give 105; a coupon larger than the cost gives 0.
                    long amount = (long) (Math.max(tripCost.amount.longValue() - discount, 0L) * distance2);
                    optional = Optional.of(new Money(Long.valueOf(amount), tripCost.currency));
                } else {
                    optional = Optional.empty();
                }
                money = optional.isPresent() ? (Money) optional.get() : null;
            } else {
                money = null;
            }
        } else {
            money = null;
        }
        SessionEntry cachedEntry = passengerOrder.cachedEntry;
        Company paymentDetails = passengerOrder.getPaymentDetails();
        String str = paymentDetails == null ? null : paymentDetails.name;
        Company paymentDetails2 = passengerOrder.getPaymentDetails();
        String str2 = paymentDetails2 == null ? null : paymentDetails2.phone;
        long startTime = passengerOrder.getStartTime();
        // Timestamp of the REVIEW_SUMMARY event, or null when no such event is found.
        OrderEvent2 findWaypoint = passengerOrder.findWaypoint(OrderStatus.REVIEW_SUMMARY, false);
        Long l3 = findWaypoint == null ? null : findWaypoint.timestamp;
        ArrayList arrayList2 = new ArrayList<>();
        ArrayList stops = passengerOrder.getStops();
        int size = stops.size();
        // Only PAID payments are listed. Card payments get a label from cardFormatter; other
        // methods get null.
        for (int i = 0; i < size; i++) {
            Payment payment = (Payment) stops.get(i);
            if (payment.paymentStatus == ItemStatus.PAID) {
                PaymentMethod paymentMethod = payment.method;
                Money money5 = payment.money;
                String label = paymentMethod == PaymentMethod.CREDIT_CARD ? this.cardFormatter.getLabel(payment.cardId) : null;
                arrayList2.add(new PlaceCostText(paymentMethod, money5, label));
            }
        }
        Money money6 = passengerOrder.getRideData().tripSummary == null ? null : passengerOrder.getRideData().tripSummary.roundingCorrectionValue;
        OrderLog orderLog = passengerOrder.getRideData().orderLog;
        Money money7 = passengerOrder.getRideData().tripSummary == null ? null : passengerOrder.getRideData().tripSummary.bonusAmount;
        ContactOptions pickupAddress = passengerOrder.getPickupAddress();
        TripUpdate orderDetailsData = new TripUpdate(location2, destination, hasStarted, isNotFinished, rideStatus, elapsedTime, tariff, orderDetails, money2, l2, valueOf, distanceUnit, money3, money4, arrayList, distance, money, cachedEntry, str, str2, startTime, l3, arrayList2, money6, orderLog, money7, pickupAddress);
        emit(new EnumPayloadEvent(OrderDetailsCommand.SHOW_ORDER_INFO, orderDetailsData));
        // Cancelling is offered only while the status is in pendingStates, and reporting a problem
        // is always switched off.
        Boolean contains = TripStateSets.pendingStates.contains(passengerOrder.getRideStatus());
        emit(new EnumPayloadEvent(OrderDetailsCommand.ALLOW_CANCEL_ORDER, contains));
        updateDeleteAllowed();
        emit(new EnumPayloadEvent(OrderDetailsCommand.ALLOW_REPORT_PROBLEM, Boolean.FALSE));
        // The shown cost falls back in this order: final payment, then pending payment, then the
        // estimate's cost. The estimate is used only when the ride has started, isNotFinished is
        // false, the status is not in completedStates and an estimation exists; otherwise the cost
        // is null.
        Money finalPayment = passengerOrder.getFinalPayment();
        if (finalPayment == null) {
            Money pendingPayment = passengerOrder.getPendingPayment();
            if (pendingPayment != null) {
                finalPayment = pendingPayment;
            } else {
                finalPayment = passengerOrder.hasStarted() && !passengerOrder.isNotFinished() && !TripStateSets.completedStates.contains(passengerOrder.getRideStatus()) && passengerOrder.getRideData().estimation != null ? passengerOrder.getRideData().estimation.cost : null;
            }
        }
        emit(new EnumPayloadEvent(OrderDetailsCommand.SHOW_COST, finalPayment));
        int paymentStatus = FlowUtils.paymentStatus(passengerOrder);
        Payment lastStop = passengerOrder.getLastStop();
        String label2 = lastStop == null ? null : this.cardFormatter.getLabel(lastStop.cardId);
        ArrayList stops2 = passengerOrder.getStops();
        OrderStatus rideStatus2 = passengerOrder.getRideStatus();
        Money paidAmount = passengerOrder.getPaidAmount();
        // Same condition as the cost fallback above: the estimation is passed on only for a
        // started, finished ride whose status is not in completedStates.
        Estimation estimation2 = (!passengerOrder.hasStarted() || passengerOrder.isNotFinished() || TripStateSets.completedStates.contains(passengerOrder.getRideStatus())) ? null : passengerOrder.getRideData().estimation;
        emit(new EnumPayloadEvent(OrderDetailsCommand.SHOW_PAID_STATUS, new app.trip.TripSummary(paymentStatus, stops2, label2, rideStatus2, paidAmount, estimation2)));
    }

	@Override
	public final void handleAction(LabeledValue rawEvent) {
		OrderActionEvent event = (OrderActionEvent) rawEvent;
        PassengerOrder passengerOrder = this.orderSource;
        // Ordinal 3 and unknown ordinals do nothing.
        switch (((OrderActionMenu) event.label).ordinal()) {
            case 0:
                onComplete();
                return;
            case 1:
                Context2 navigator = this.navigator;
                navigator.getClass();
                FragmentFactory fragmentFactory = new FragmentFactory(navigator, passengerOrder, 0);
                // start() returns a handle that is kept in disposables, so the launched flow is
                // released together with this presenter.
                SubscriptionHandle disposable = navigator.launch(this, fragmentFactory, new WalletScreenRouter(navigator, 2)).start();
                SubscriptionHandle[] handles = {disposable};
                this.disposables.addAll(handles);
                return;
            case 2:
                emit(new EnumPayloadEvent(OrderDetailsCommand.SHOW_REMOVE_ORDER_CONFIRMATION, null));
                return;
            case 3:
            default:
                return;
            case 4:
                PhoneNumberHelper phoneNumberHelper = this.notifier;
                Company paymentDetails = passengerOrder.getPaymentDetails();
                phoneNumberHelper.logMessage(paymentDetails == null ? null : paymentDetails.phone);
                return;
            case 5:
                ContactOptions pickupAddress = passengerOrder.getPickupAddress();
                // The chat screen takes precedence over SMS. With neither chatEnabled nor valid
                // set, nothing happens.
                if (pickupAddress.chatEnabled) {
                    Context2 navigator2 = this.navigator;
                    navigator2.getClass();
                    FragmentFactory fragmentFactory2 = new FragmentFactory(navigator2, passengerOrder, 2);
                    this.disposables.addAll(new SubscriptionHandle[]{navigator2.launch(this, fragmentFactory2, new WalletScreenRouter(navigator2, 13)).start()});
                    return;
                }
                if (pickupAddress.valid) {
                    this.notifier.sendSms(pickupAddress.contact);
                    return;
                }
                return;
            case 6:
                // Once a remove request has started, further taps send nothing.
                if (this.progressSubscription == null) {
                    SendManager sendManager = getSource();
                    EntityId authPermit = passengerOrder.getRideData().orderId;
                    sendManager.getClass();
                    RemoveRecentOrderRequest removeRecentOrderRequest = new RemoveRecentOrderRequest();
                    removeRecentOrderRequest.orderId = authPermit;
                    Single2 request = sendManager.sendSingle(removeRecentOrderRequest);
                    ActionRunner actionRunner = new ActionRunner(this, 15);
                    request.getClass();
                    // ActionRunner tag 15 runs inside the Single chain, and ScreenEventConsumer
                    // tag 0 receives the result.
                    Single2 removal = FlowUtils.wrapSingle(new SingleTransform(request, actionRunner, 0));
                    ResultObserver resultObserver = new ResultObserver(1, new ScreenEventConsumer(this, 0), DefaultHandlers.onError);
                    removal.subscribe(resultObserver);
                    this.progressSubscription = resultObserver;
                    // If the Single already finished during subscribe, the progress indicator is
                    // emitted as false instead of true.
                    boolean inProgress = !resultObserver.isDone();
                    emit(new EnumPayloadEvent(OrderDetailsCommand.SHOW_PROGRESS, inProgress));
                    return;
                }
                return;
            case 7:
                if (passengerOrder != null) {
                    passengerOrder.runPendingCallback();
                }
                // Any pending callback on the order runs before the screen closes.
                onComplete();
                return;
        }
    }
}

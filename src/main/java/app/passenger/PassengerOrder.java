package app.passenger;

import app.notifications.NotificationClearTracker;

import text.MessageFormatter;

import app.store.RefCountedObject;
import app.store.SessionEntry;
import app.store.TimestampedItem;

import app.rx.Observable2;

import app.dispatch4.TaggedCallback;

import app.timing.TimeSyncer;

import app.subjects.BehaviorSubject;
import app.subjects.EventSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import app.messages.Company;
import app.messages.Fee;
import app.messages.FeeType;
import app.messages.EntityId;
import app.messages.Waypoint;
import app.messages.Payment;
import app.messages.ItemStatus;
import app.messages.Money;

import app.util4.MoneyUtil;
import app.util4.StringUtils;
import app.util4.Transactions;

import app.api2.Order;
import app.api2.OrderDetails;
import app.api2.OrderEvent2;
import app.api2.OrderLog;
import app.api2.Estimation;
import app.api2.UpdateOrderPassengerMessage;
import app.api2.OrderStatus;
import app.api2.Tariff;
import app.api2.VehicleType;
import app.api2.DriverSession;
import app.api2.TripSummary;

import app.contact.ContactOptions;

import app.trip.state.TripStateSets;

import app.wire.Message2;

import rxutil.SingletonHolder;

/**
 * Live view over the latest UpdateOrderPassengerMessage; most getters read through getRideData, so
 * they require a message to have been set.
 */
public final class PassengerOrder extends RefCountedObject implements TimestampedItem, app.feedcore.TimestampedItem {

    public final BehaviorSubject locationSubject = BehaviorSubject.create();
    public SessionEntry cachedEntry;
    public TaggedCallback pendingCallback;
    public boolean dirty;
    public final EventSubject stateSubject;
    public final TimeSyncer fareCalculator;
    /** The order-details stream (locationSubject), under the name the payment screens read. */
    public final BehaviorSubject tradeData = locationSubject;
    /** The state tick stream (stateSubject), under the name the session controller pushes to. */
    public final EventSubject changes;
    /** The last UpdateOrderPassengerMessage (message), under the names other screens read. */
    public Object payload;
    public Object orderUpdate;

    /**
     * With a null message nothing is set yet, and calling getters that use getRideData before
     * updateMessage would fail on the cast or the null order.
     */
    public PassengerOrder(TimeSyncer fareCalculator, UpdateOrderPassengerMessage orderMessage) {
        this.stateSubject = new EventSubject();
        this.changes = this.stateSubject;
        this.fareCalculator = fareCalculator;
        if (orderMessage != null) {
            this.updateMessage(orderMessage);
        }
        if (orderMessage != null) {
            DriverSession driverSession = orderMessage.driverSession;
            if (driverSession != null) {
                // Seeds the cached driver session; the registry later replaces it with its shared,
                // ref-counted entry.
                this.cachedEntry = new SessionEntry(driverSession);
            }
        }
    }

    /**
     * Only an order cancelled with no passenger can carry a fee, and the grand total is returned
     * as the fee when the tariff lists any cancellation fee.
     */
    public Money getCancellationFee() {
        if (!OrderStatus.CANCELLED_NO_PASSENGER.equals(this.getRideStatus())) {
            return null;
        }
        TripSummary tripSummary = this.getRideData().tripSummary;
        Tariff tariff = this.getRideData().tariff;
        if (tripSummary == null || tariff == null) {
            return null;
        }
        Money grandTotal = tripSummary.grandTotal;
        if (grandTotal == null) {
            return null;
        }
        for (Fee fee : (List<Fee>) tariff.passengerFees) {
            if (!fee.type.equals(FeeType.CANCELLATION)) continue;
            return grandTotal;
        }
        return null;
    }

    /**
     * Returns the order log's payment list itself when present, so callers' edits change the
     * message; a fresh empty list otherwise.
     */
    public ArrayList getStops() {
        ArrayList payments = this.getRideData().orderLog.payments;
        if (payments != null) {
            return payments;
        }
        return new ArrayList<Payment>();
    }

    /**
     * Zero until travel time is positive; otherwise elapsed from travel time and the order's
     * timezone offset, which defaults to 0.
     */
    public long getElapsedTime() {
        if (!this.hasStarted()) {
            return 0L;
        }
        long travelTime = this.getTravelTime();
        OrderDetails orderDetails = this.getRideData().orderDetails;
        long offset = orderDetails != null ? orderDetails.timezoneOffset : 0L;
        return Transactions.elapsed(travelTime, offset);
    }

    @Override
    public long getStartTime() {
        return this.getRideData().orderLog.createdAt;
    }

    @Override
    public Long getDeadline() {
        return this.getRideData().orderLog.closedAt;
    }

    public double getDistance() {
        OrderDetails orderDetails = this.getRideData().orderDetails;
        double distance = 0.0;
        if (orderDetails != null) {
            // The value is read from the tips field of the order details, and is 0.0 when details
            // are absent.
            distance = orderDetails.tips;
        }
        return distance;
    }

    @Override
    public Observable2 getPathStream() {
        return this.stateSubject;
    }

    @Override
    public long getTravelTime() {
        if (this.getRideData().orderDetails != null) {
            // The trip's travel starts at pickup: the details' pickup time.
            return this.getRideData().orderDetails.pickupTime;
        }
        return 0L;
    }

    @Override
    public long getLastWaypointTime() {
        // Uses the final event in the log; an empty or missing log yields 0.
        ArrayList events = this.getRideData().orderLog.events;
        OrderEvent2 lastEvent = null;
        if (events != null && events.size() > 0) {
            lastEvent = (OrderEvent2) events.get(events.size() - 1);
        }
        Long time = this.getWaypointTime(lastEvent);
        return time != null ? time : 0L;
    }

    @Override
    public EntityId getId() {
        return this.getRideData().orderId;
    }

    public VehicleType getTariff() {
        OrderDetails orderDetails = this.getRideData().orderDetails;
        if (orderDetails != null) {
            return orderDetails.vehicleType;
        }
        return null;
    }

    /**
     * Null, not an empty list, when there are no waypoints, so callers must tell the two apart.
     */
    public ArrayList getRoutePoints() {
        ArrayList points;
        ArrayList waypoints = null;
        OrderDetails orderDetails = this.getRideData().orderDetails;
        if (orderDetails != null) {
            waypoints = orderDetails.waypoints;
        }
        if (waypoints != null) {
            points = new ArrayList(waypoints.size());
            int count = waypoints.size();
            for (int index = 0; index < count; index++) {
                Waypoint waypoint = (Waypoint) waypoints.get(index);
                points.add(waypoint.location);
            }
        } else {
            points = null;
        }
        return points;
    }

    @Override
    public boolean isInProgress() {
        return TripStateSets.searchingStates.contains(this.getRideStatus());
    }

    @Override
    public boolean isNotFinished() {
        // True when the status is outside the active set, including a null status.
        return !TripStateSets.activeStates.contains(this.getRideStatus());
    }

    @Override
    public boolean isShared() {
        return false;
    }

    @Override
    public boolean isAwaitingPassenger() {
        return TripStateSets.inProgressStates.contains(this.getRideStatus());
    }

    @Override
    public boolean isOpen() {
        return TripStateSets.pendingStates.contains(this.getRideStatus());
    }

    public boolean hasStarted() {
        boolean started = this.getTravelTime() > 0L;
        return started;
    }

    /**
     * Emits the order details, possibly empty, before the state tick, so subscribers to the state
     * stream can read current details.
     */
    @Override
    public void updateMessage(Message2 message) {
        this.message = message;
        this.payload = message;
        this.orderUpdate = message;
        OrderDetails orderDetails = this.getRideData().orderDetails;
        this.locationSubject.onNext(Optional.ofNullable(orderDetails));
        this.stateSubject.onNext(SingletonHolder.INSTANCE);
    }

    public void runPendingCallback() {
        // The dirty flag is set whether or not a callback is pending.
        this.dirty = true;
        TaggedCallback callback = this.pendingCallback;
        if (callback != null) {
            NotificationClearTracker notificationClearTracker = (NotificationClearTracker) callback.first;
            String tag = (String) callback.second;
            PassengerOrder owner = (PassengerOrder) callback.third;
            // Dismisses the notification under the stored tag, then clears the pending callback.
            notificationClearTracker.dismiss(tag);
            if (owner.pendingCallback != null) {
                owner.pendingCallback = null;
            }
        }
    }

    public ArrayList getPassengers() {
        return ((UpdateOrderPassengerMessage) this.message).acceptedPaymentGatewayIds;
    }

    /**
     * Prefers the started travel time in local form; otherwise the last STARTED event time plus
     * the estimated arrival, e.g. 1000 + 300 gives 1300; null if either part is missing.
     */
    public Long getPickupTime() {
        long localTime;
        if (this.hasStarted()) {
            localTime = this.fareCalculator.toLocalTime(this.getTravelTime());
        } else {
            localTime = 0L;
        }
        if (localTime > 0L) {
            return localTime;
        }
        Long startedTime = this.getWaypointTime(this.findWaypoint(OrderStatus.STARTED, false));
        if (startedTime != null) {
            Estimation estimation = this.getRideData().estimation;
            if (estimation != null) {
                return startedTime + estimation.arriveTime;
            }
        }
        return null;
    }

    public Long getWaypointTime(OrderEvent2 orderEvent2) {
        if (orderEvent2 != null) {
            long timestamp = orderEvent2.timestamp;
            return this.fareCalculator.toLocalTime(timestamp);
        }
        return null;
    }

    /**
     * Only a cancelled order has such an event, namely the last one matching its current status;
     * others give null.
     */
    public OrderEvent2 getNextWaypoint() {
        OrderStatus orderStatus = this.getRideStatus();
        if (TripStateSets.cancelledStates.contains(orderStatus)) {
            return this.findWaypoint(orderStatus, false);
        }
        return null;
    }

    public Company getPaymentDetails() {
        return ((UpdateOrderPassengerMessage) this.message).company;
    }

    public ContactOptions getPickupAddress() {
        Order order = this.getRideData();
        SessionEntry entry = this.cachedEntry;
        String contact = entry != null ? entry.getContact() : null;
        boolean allowed;
        // Assigned orders show details only if the tariff allows it for scheduled orders; other
        // orders only while in progress.
        if (TripStateSets.assignedStates.contains(order.orderStatus)) {
            allowed = order.tariff.showPassengerDetailsInScheduledOrder;
        } else {
            allowed = TripStateSets.inProgressStates.contains(order.orderStatus);
        }
        if (!allowed) {
            // Hidden details give no contact and disable both call and chat.
            return new ContactOptions(false, false, null);
        }
        String normalized = StringUtils.normalize(contact);
        boolean valid = StringUtils.isValid(normalized);
        boolean chatEnabled = order.orderChatEnabled;
        return new ContactOptions(valid, chatEnabled, normalized);
    }

    // Written from its caller (PaymentCallback): the ids the stored cards that may pay this order
    // are looked up by (the payment gateways the order accepts).
    public List getCards() {
        return ((UpdateOrderPassengerMessage) this.message).acceptedPaymentGatewayIds;
    }

    public EntityId getDestinationId() {
        OrderDetails orderDetails = this.getRideData().orderDetails;
        if (orderDetails != null) {
            return orderDetails.couponId;
        }
        return null;
    }

    public Money getPendingPayment() {
        TripSummary tripSummary = this.getRideData().tripSummary;
        if (tripSummary != null) {
            return tripSummary.finalCost;
        }
        return null;
    }

    public Money getFinalPayment() {
        TripSummary tripSummary = this.getRideData().tripSummary;
        if (tripSummary != null) {
            return tripSummary.grandTotal;
        }
        return null;
    }

    /**
     * Sums only PAID payments; stays null, not zero, when nothing is paid.
     */
    public Money getPaidAmount() {
        List payments = this.getRideData().orderLog.payments;
        Money paid = null;
        for (Iterator iterator = (payments == null ? Collections.EMPTY_LIST : payments).iterator(); iterator.hasNext();) {
            Payment payment = (Payment) iterator.next();
            if (payment.paymentStatus == ItemStatus.PAID) {
                paid = MoneyUtil.add(paid, payment.money);
            }
        }
        return paid;
    }

    /**
     * Returns the final payment in the log, or null when there are none.
     */
    public Payment getLastStop() {
        ArrayList payments = this.getRideData().orderLog.payments;
        int count = payments == null ? 0 : payments.size();
        if (count > 0) {
            OrderLog orderLog = this.getRideData().orderLog;
            count--;
            ArrayList currentPayments = orderLog.payments;
            if (currentPayments != null) {
                return (Payment) currentPayments.get(count);
            }
        }
        return null;
    }

    /**
     * With isSnapshot true the first matching event is returned, otherwise the last; null if none
     * match after folding variants.
     */
    public final OrderEvent2 findWaypoint(OrderStatus type, boolean isSnapshot) {
        List events = this.getRideData().orderLog.events;
        if (events == null) {
            events = Collections.EMPTY_LIST;
        }
        OrderEvent2 eventOrderEvent = null;
        Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            OrderEvent2 eventOrderEvent2 = (OrderEvent2) iterator.next();
            OrderStatus orderStatus = eventOrderEvent2.status;
            Set searchingStates = TripStateSets.searchingStates;
            // folds status variants (by ordinal) into their base status
            switch (orderStatus.ordinal()) {
                case 3:
                    orderStatus = OrderStatus.CANCELLED_NO_PASSENGER;
                    break;
                case 6:
                    orderStatus = OrderStatus.CANCELLED_DRIVER_OFFLINE;
                    break;
                case 9:
                    orderStatus = OrderStatus.CANCELLED_SEARCH_EXCEEDED;
                    break;
                case 19:
                    orderStatus = OrderStatus.STARTED;
                    break;
                case 22:
                case 23:
                    orderStatus = OrderStatus.ARRIVED;
                    break;
                case 14:
                case 15:
                case 16:
                case 17:
                    orderStatus = OrderStatus.SEARCH;
                    break;
                default:
                    break;
            }
            if (orderStatus == type) {
                if (isSnapshot) {
                    return eventOrderEvent2;
                }
                eventOrderEvent = eventOrderEvent2;
            }
        }
        return eventOrderEvent;
    }

    public OrderStatus getRideStatus() {
        Order order = this.getRideData();
        if (order != null) {
            return order.orderStatus;
        }
        return null;
    }

    /** The trip's shareable tracking (its link's token); null while none was given. */
    public app.tracking.TrackingInfo tracking;

    /** When the tracking was last given (epoch ms); 0 while none was. */
    public long trackingUpdatedAt;

    public Long getTrackingUpdatedAt() {
        return trackingUpdatedAt;
    }

    /** The order's id and its destination (the last waypoint of its route), as the trips list shows them. */
    public Details getDetails() {
        Order order = getRideData();
        OrderDetails orderDetails = order != null ? order.orderDetails : null;
        Waypoint last = orderDetails != null && orderDetails.getWaypointCount() > 0
                ? orderDetails.getWaypoint(orderDetails.getWaypointCount() - 1) : null;
        return new Details(order != null ? order.orderId : null,
                last != null ? last.address : null, last != null ? last.location : null);
    }

    /** An order's id and destination. */
    public static final class Details {
        public final EntityId orderId;
        public final app.messages.Address address;
        public final app.messages.Location2 location;

        public Details(EntityId orderId, app.messages.Address address, app.messages.Location2 location) {
            this.orderId = orderId;
            this.address = address;
            this.location = location;
        }
    }

    /** The same as getRideStatus, under the name the trip mappers call it. */
    public OrderStatus getOrderStatus() {
        return getRideStatus();
    }

    public Waypoint getFirstRoutePoint() {
        Waypoint waypoint;
        OrderDetails orderDetails = this.getRideData().orderDetails;
        if (orderDetails != null && orderDetails.getWaypointCount() > 0) {
            waypoint = orderDetails.getWaypoint(0);
        } else {
            waypoint = null;
        }
        return waypoint;
    }

    public Order getRideData() {
        // Casts the stored message, so only UpdateOrderPassengerMessage values may be passed to
        // updateMessage.
        return ((UpdateOrderPassengerMessage) this.message).order;
    }

    // The same values under the names other screens call them by.

    public OrderStatus getStatus() {
        return getRideStatus();
    }

    public OrderStatus status() {
        return getRideStatus();
    }

    public EntityId getOrderId() {
        return getId();
    }

    public Order current() {
        return getRideData();
    }

    /** The company the order is placed with (getPaymentDetails). */
    public Company getPickupInfo() {
        return getPaymentDetails();
    }

    /** The order log's payments (getStops). */
    public ArrayList getPayments() {
        return getStops();
    }

    /** The trip's grand total (getFinalPayment). */
    public Money getFinalAmount() {
        return getFinalPayment();
    }

    /** The trip summary's final cost (getPendingPayment). */
    public Money getFinalCost() {
        return getPendingPayment();
    }

    public Money finalCost() {
        return getPendingPayment();
    }

    public Money getPaidFare() {
        return getPaidAmount();
    }

    public long getCreatedAt() {
        return getStartTime();
    }

    public long getStartedAt() {
        return getTravelTime();
    }

    public long startedAt() {
        return getTravelTime();
    }

    @Override
    public String toString() {
        return MessageFormatter.concat("PassengerOrder{message=", String.valueOf(this.message), "}");
    }

    /** The order message's order (getRideData), under the name the session controller reads it by. */
    public Order getOrder() {
        return getRideData();
    }

    /** Whether the trip is finished and paid. */
    public boolean isPaid() {
        return getRideStatus() == OrderStatus.FINISHED_PAID;
    }

    /** The cost estimated for the trip when it was ordered; null without an estimation. */
    public Money getEstimatedFare() {
        Order order = getRideData();
        return order.estimation != null ? order.estimation.cost : null;
    }

    /**
     * How the passenger can reach the company the order is placed with, for the cancel screen: its
     * phone (the order message carries no e-mail); null when the order has no company.
     */
    public model.Ride getRide() {
        Company company = getPaymentDetails();
        return company == null ? null : new model.Ride(company.phone, null);
    }

    /** The order message itself (getRideData). */
    public Order details() {
        return getRideData();
    }

    public Company company() {
        return getPaymentDetails();
    }

    /** The tips set on the order (the tips field of its details, as getDistance reads it). */
    public double tipsAmount() {
        return getDistance();
    }

    // The order's values under the names the trip analytics (ActionConsumer kind 26) read.

    /** The order message (getRideData): its route and estimation. */
    public Order info() {
        return getRideData();
    }

    /** Whether a pickup time is set on the details (0 means as soon as possible). */
    public boolean isPreOrder() {
        OrderDetails details = getRideData().orderDetails;
        return details != null && details.pickupTime != 0L;
    }

    /** The vehicle type ordered (getTariff). */
    public VehicleType serviceType() {
        return getTariff();
    }

    /** The order's coupon selection (CouponCallback), null when no coupon is applied. */
    public app.messages.CouponSelection getCouponSelection() {
        EntityId coupon = promoCode();
        return coupon == null ? null : new app.messages.CouponSelection(coupon);
    }

    /** The order's price details (the coupon its price was worked out with), for the coupon list. */
    public app.messages.PriceDetails getPriceDetails() {
        return new app.messages.PriceDetails(promoCode());
    }

    /** The coupon applied to the order, null when none. */
    public EntityId promoCode() {
        OrderDetails details = getRideData().orderDetails;
        return details != null ? details.couponId : null;
    }

    /** The first payment method of the details, null when none. */
    public app.api2.PaymentMethod paymentMethod() {
        OrderDetails details = getRideData().orderDetails;
        if (details == null || details.paymentMethods == null || details.paymentMethods.isEmpty()) {
            return null;
        }
        return (app.api2.PaymentMethod) details.paymentMethods.get(0);
    }

    /** The tips set on the order (tipsAmount). */
    public Double tip() {
        return tipsAmount();
    }

    public ArrayList routePoints() {
        return getRoutePoints();
    }

    /** The local time of the order's event of that status (the first with first true, else the last); null with none. */
    public Long statusTime(OrderStatus status, boolean first) {
        return getWaypointTime(findWaypoint(status, first));
    }

    /** Milliseconds from a local time until now; null for a null time. */
    public Long durationSince(Long time) {
        if (time == null) {
            return null;
        }
        return System.currentTimeMillis() - time;
    }

    // The order as an entry of the trips feed (app.feedcore.TimestampedItem): the feed sorts
    // finished orders by creation time and scheduled ones by travel time.

    /** The state tick stream (stateSubject); the feed re-sorts the order on each tick. */
    @Override
    public Sh.l observable() {
        return this.stateSubject;
    }

    /** When the order was created (getStartTime). */
    @Override
    public long getTimestamp() {
        return getStartTime();
    }

    /** When the order was closed (getDeadline), or null while it is open. */
    @Override
    public Long getSortKey() {
        return getDeadline();
    }

    /** The local time of the order's last event, or 0 when its log has none. */
    @Override
    public long getUpdatedAt() {
        ArrayList events = this.getRideData().orderLog.events;
        if (events == null || events.isEmpty()) {
            return 0L;
        }
        Long time = getWaypointTime((OrderEvent2) events.get(events.size() - 1));
        return time != null ? time : 0L;
    }

    /** When the trip starts (getTravelTime), or 0 before it has a travel time. */
    @Override
    public long getLastSeen() {
        return getTravelTime();
    }

    /** Whether the order is searching for a driver (isInProgress). */
    @Override
    public boolean isActive() {
        return isInProgress();
    }

    /** Whether the driver is with the passenger (isAwaitingPassenger). */
    @Override
    public boolean isPinned() {
        return isAwaitingPassenger();
    }

    /** Whether the order is in no active state (isNotFinished). */
    @Override
    public boolean isRead() {
        return isNotFinished();
    }

    /** Whether the order is shared (isShared: never). */
    @Override
    public boolean isHidden() {
        return isShared();
    }

    // The order's values under the names the trip presenter (app.order.events) reads.

    /** The driver's shared session entry (cachedEntry); null before a driver is assigned. */
    public SessionEntry getDriver() {
        return cachedEntry;
    }

    /** The driver's session entry (cachedEntry), as the trip event handlers read it. */
    public SessionEntry getDriverInfo() {
        return cachedEntry;
    }

    /** The state the trip screen shows for this order: its status. */
    public OrderStatus screenState() {
        return status();
    }

    /** The order's id while it is active (isNotFinished is true outside the active states); null otherwise. */
    public EntityId activeOrderId() {
        return isNotFinished() ? null : getOrderId();
    }

    /** Marks the order for a new pickup: it is dirty until the next update replaces it. */
    public void resetPickup() {
        dirty = true;
    }

    /** The passenger is sent to the pickup location: like resetPickup, the order is dirty until the next update. */
    public void onPickupReached() {
        resetPickup();
    }

    /** The pickup point: the first route point (getFirstRoutePoint). */
    public Waypoint pickup() {
        return getFirstRoutePoint();
    }

    /** The order's event of the given status (findWaypoint), as the trip callbacks look it up. */
    public final OrderEvent2 findStatus(OrderStatus type, boolean isSnapshot) {
        return findWaypoint(type, isSnapshot);
    }

    /** Whether the order needs a card: it is paid by credit card. */
    public Boolean requiresCard() {
        app.api2.PaymentMethod method = paymentMethod();
        return method != null && method.paymentMethodType == app.messages.PaymentMethodType.CREDIT_CARD;
    }

    /** The reason given on the last event of the order's current status; null when none. */
    public app.api2.CancellationReason cancellationSource() {
        OrderEvent2 event = findWaypoint(status(), false);
        return event == null ? null : event.cancellationReason;
    }

    /**
     * The cancellation as the trip's cancelled dialog shows it: title is the reason text given on the
     * last event of the current status ("" when none), subtitle the fee owed (getCancellationFee, null when none).
     */
    public CancellationSummary summary() {
        OrderEvent2 event = findWaypoint(status(), false);
        String comment = event == null ? null : event.cancellationComment;
        return new CancellationSummary(comment == null ? "" : comment, getCancellationFee());
    }

    /** A cancellation's reason text and fee (summary()). */
    public static final class CancellationSummary {
        public final String title;
        public final Money subtitle;

        public CancellationSummary(String title, Money subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }
    }

    /** The server took a change of the order (its status change answer): its followers read it again (a state tick). */
    public void refresh() {
        this.stateSubject.onNext(SingletonHolder.INSTANCE);
    }
}

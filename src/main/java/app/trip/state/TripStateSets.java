package app.trip.state;

import app.api2.OrderStatus;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Each set is built once at class load and wrapped unmodifiable, so callers can share the same
 * instance but any add or remove throws.
 */
public abstract class TripStateSets {
    /**
     * Returns a new unmodifiable set holding every element of the given sets; with no arguments it
     * returns an empty set. Duplicates across the inputs collapse to one entry.
     */
    public static Set union(Set... sets) {
        HashSet result = new HashSet<>();
        for (Set set : sets) {
            result.addAll(set);
        }
        return Collections.unmodifiableSet(result);
    }

    public static Set setOf(Object... states) {
        HashSet set = new HashSet<>();
        Collections.addAll(set, states);
        return Collections.unmodifiableSet(set);
    }

    /**
     * Membership is tested against OrderStatus values, so a status missing from every set here
     * matches none of these groups.
     */
    public static final Set searchStates = setOf(OrderStatus.SEARCH);

    /** The search states, under the name the order classes read. */
    public static final Set searchingStates = searchStates;

    public static final Set assignedStates = setOf(OrderStatus.ASSIGNED);

    public static final Set pendingStates =
            union(searchStates, assignedStates);

    public static final Set startedStates =
            setOf(OrderStatus.ARRIVED, OrderStatus.STARTED);

    /**
     * REVIEW_SUMMARY and PAYMENT appear in both inProgressStates and completedStates, so one
     * status can answer true for both groups.
     */
    public static final Set inProgressStates =
            setOf(OrderStatus.ARRIVED, OrderStatus.STARTED,
                    OrderStatus.TRANSFERRING, OrderStatus.REVIEW_SUMMARY, OrderStatus.PAYMENT);

    public static final Set transferringStates =
            setOf(OrderStatus.TRANSFERRING);

    /**
     * Built from pendingStates and inProgressStates, which must therefore be declared above it; a
     * static final read before its initializer runs is still null.
     */
    public static final Set activeStates =
            union(pendingStates, inProgressStates);

    public static final Set completedStates =
            setOf(OrderStatus.REVIEW_SUMMARY, OrderStatus.PAYMENT, OrderStatus.FINISHED_PAID, OrderStatus.FINISHED_UNPAID);

    public static final Set finishedStates =
            setOf(OrderStatus.FINISHED_PAID, OrderStatus.FINISHED_UNPAID);

    /** The trip is over but its fare is still unpaid. */
    public static final Set unpaidCompletedStates = setOf(OrderStatus.FINISHED_UNPAID);

    public static final Set declinedStates =
            setOf(OrderStatus.CANCELLED_DECIDED_NOT_TO_GO, OrderStatus.CANCELLED_NO_TAXI);

    /**
     * Also includes every declinedStates member, so a declined order is also counted as cancelled.
     */
    public static final Set cancelledStates =
            union(setOf(OrderStatus.CANCELLED_EXPIRED, OrderStatus.CANCELLED_BY_SYSTEM,
                            OrderStatus.CANCELLED_DRIVER_OFFLINE, OrderStatus.CANCELLED_SEARCH_EXCEEDED),
                    setOf(OrderStatus.CANCELLED_BY_DRIVER, OrderStatus.CANCELLED_NO_PASSENGER),
                    declinedStates, setOf(OrderStatus.CANCELLED_BY_DISPATCHER));

    /** Orders that are over: finished, or cancelled in any way. */
    public static final Set closedStates = union(finishedStates, cancelledStates);

    static {
        // These sets are built but not kept.
        setOf(OrderStatus.STARTED, OrderStatus.ARRIVED, OrderStatus.TRANSFERRING);
        setOf(OrderStatus.TRANSFERRING, OrderStatus.REVIEW_SUMMARY, OrderStatus.PAYMENT);

        Set driverOrPassengerCancelledStates =
                setOf(OrderStatus.CANCELLED_BY_DRIVER, OrderStatus.CANCELLED_NO_PASSENGER);
        union(driverOrPassengerCancelledStates, declinedStates);

        Set stateWithReview =
                setOf(OrderStatus.CANCELLED_BY_DRIVER, OrderStatus.CANCELLED_NO_PASSENGER,
                        OrderStatus.CANCELLED_DRIVER_OFFLINE, OrderStatus.FINISHED_UNPAID);
        union(stateWithReview, setOf(OrderStatus.CANCELLED_SEARCH_EXCEEDED));
        union(stateWithReview, setOf(OrderStatus.CANCELLED_NO_TAXI));

        setOf(OrderStatus.CANCELLED_BY_DRIVER, OrderStatus.CANCELLED_NO_PASSENGER,
                OrderStatus.CANCELLED_DRIVER_OFFLINE, OrderStatus.FINISHED_PAID,
                OrderStatus.FINISHED_UNPAID);
    }

    /** The cancellation statuses (cancelledStates), under the name the session controller reads. */
    public static final Set CANCEL_STATUSES = cancelledStates;

    /** The active states, under the name the list filters read. */
    public static final Set activeStatuses = activeStates;

    /**
     * The states that close an order's screens without a cancellation notice: the order was
     * declined (its other cancelled states get the notice, as CANCELLED_STATES).
     */
    public static final Set CLOSING_STATES = declinedStates;

    /** The cancelled states, under the name the cancellation screens read. */
    public static final Set CANCELLED_STATES = cancelledStates;

    /**
     * The statuses whose logs the session controller stores without taking their note or telling the
     * order's listeners (message 602); no status is kept that quiet, so every log counts.
     */
    public static final Set SILENT_STATUSES = setOf();
}

package app.ride.ui;

/**
 * An operation the trip screen offers on the current trip, in the order the trip presenter dispatches on
 * (its TripOperation): use or change a coupon, share the order, show the trip's details, cancel the
 * trip. A notice row (TripNotice) picks its icon and label by this order.
 */
public enum SetupIntent {
    USE_COUPON,
    CHANGE_COUPON,
    SHARE_ORDER,
    SHOW_TRIP_DETAILS,
    CANCEL_TRIP
}

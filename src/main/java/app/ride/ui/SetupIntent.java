package app.ride.ui;

/**
 * What a notice on the trip screen is about; the screen picks its icon and label by this order:
 * a coupon, a coupon change, information, the route, a cancelled trip.
 */
public enum SetupIntent {
    COUPON,
    CHANGE_COUPON,
    INFO,
    ROUTE,
    CANCEL_TRIP
}

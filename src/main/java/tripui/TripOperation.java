package tripui;

/** An operation the trip screen offers on the current trip. */
public enum TripOperation {
    SHOW_TRIP_DETAILS,
    SHARE_ORDER,
    USE_COUPON,
    CHANGE_COUPON,
    CANCEL_TRIP
}

package tripui;

/** An operation the trip screen offers on the current trip, in the order TripPresenter dispatches on. */
public enum TripOperation {
    USE_COUPON,
    CHANGE_COUPON,
    SHARE_ORDER,
    SHOW_TRIP_DETAILS,
    CANCEL_TRIP
}

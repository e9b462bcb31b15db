package tripui

/**
 * Operations the trip screen offers, in the order the screen lists them; the trip presenter
 * dispatches a chosen operation by its ordinal.
 */
enum class TripOperation {
    USE_COUPON,
    CHANGE_COUPON,
    SHARE_ORDER,
    SHOW_TRIP_DETAILS,
    CANCEL_TRIP,
}

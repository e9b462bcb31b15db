package app.ride.ui;

/**
 * Trip actions: coupon use or change, details, sharing and cancellation.
 */
public enum TripActionCommand {

    /**
     * Use coupon<br>
     */

    USE_COUPON,

    /**
     * Change coupon<br>
     */

    CHANGE_COUPON,

    /**
     * Show trip details<br>
     */

    SHOW_TRIP_DETAILS,

    /**
     * Share order<br>
     */

    SHARE_ORDER,

    /**
     * Cancel trip<br>
     */

    CANCEL_TRIP
}

package app.ride.ui;

/**
 * Coupon entry commands. Coupon success and referral success are reported by separate commands.
 */
public enum CouponCommand {

    /**
     * Set close button as cross<br>
     */

    SET_CLOSE_BUTTON_AS_CROSS,

    /**
     * Show progress<br>
     */

    SHOW_PROGRESS,

    /**
     * Show error<br>
     */

    SHOW_ERROR,

    /**
     * Show coupon succeeded<br>
     */

    SHOW_COUPON_SUCCEEDED,

    /**
     * Show referral succeeded<br>
     */

    SHOW_REFERRAL_SUCCEEDED,

    /**
     * Set initial code value<br>
     */

    SET_INITIAL_CODE_VALUE
}

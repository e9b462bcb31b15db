package app.ride.ui;

/**
 * Payment screen commands. SHOW_SOS_BUTTON repeats a name from OrderStateCommand; the two are
 * different constants and never compare equal.
 */
public enum PaymentCommand {

    /**
     * Show payable
     */

    SHOW_PAYABLE,

    /**
     * Show payments
     */

    SHOW_PAYMENTS,

    /**
     * Show SOS button<br>
     */

    SHOW_SOS_BUTTON,

    /**
     * Set payment type
     */

    SET_PAYMENT_TYPE,

    /**
     * Show payment processing
     */

    SHOW_PAYMENT_PROCESSING,

    /**
     * Show payment error
     */

    SHOW_PAYMENT_ERROR,

    /**
     * Enable custom payments
     */

    ENABLE_CUSTOM_PAYMENTS,

    /**
     * Show card CVV input
     */

    SHOW_CARD_CVV_INPUT,

    /**
     * Show Apple Pay if available
     */

    SHOW_APPLE_PAY_AVAILABLE,

    /**
     * Show cost positive
     */

    SHOW_COST_POSITIVE,

    /**
     * Set title
     */

    SET_TITLE,

    /**
     * Hide payment buttons
     */

    HIDE_PAYMENT_BUTTONS
}

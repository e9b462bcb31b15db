package app.ride.ui;

/**
 * Wallet payment commands. The processing dialog is shown and hidden by two separate commands. The
 * merchant and the currency are each requested by their own command.
 */
public enum WalletPaymentCommand {

    /**
     * Set 'Back' as cross button
     */

    SET_BACK_AS_CROSS,

    /**
     * Set wallets<br>
     */

    SET_WALLETS,

    /**
     * Set actions<br>
     */

    SET_ACTIONS,

    /**
     * Request merchant
     */

    REQUEST_MERCHANT,

    /**
     * Request currency
     */

    REQUEST_CURRENCY,

    /**
     * Select wallet<br>
     */

    SELECT_WALLET,

    /**
     * Show payment processing dialog
     */

    SHOW_PAYMENT_PROCESSING_DIALOG,

    /**
     * Hide payment processing dialog
     */

    HIDE_PAYMENT_PROCESSING_DIALOG,

    /**
     * Show payment error<br>
     */

    SHOW_PAYMENT_ERROR,

    /**
     * Show payment success
     */

    SHOW_PAYMENT_SUCCESS
}

package app.ride.ui;

/**
 * Ride form commands. Showing and hiding the options button are two separate commands rather than
 * one command with a flag. Each of the four SHOW_ADD_ prompts covers one case: a card to create an
 * order, a card for better search, or a destination for wallet or corporate account.
 */
public enum RideFormCommand {

    /**
     * Set close button as cross
     */
    SET_CLOSE_BUTTON_AS_CROSS,

    /**
     * Show waypoints
     */
    SHOW_WAYPOINTS,

    /**
     * Show service classes
     */
    SHOW_SERVICE_CLASSES,

    /**
     * Select service class
     */
    SELECT_SERVICE_CLASS,

    /**
     * Show options button
     */
    SHOW_OPTIONS_BUTTON,

    /**
     * Hide options button
     */
    HIDE_OPTIONS_BUTTON,

    /**
     * Show payment type
     */
    SHOW_PAYMENT_TYPE,

    /**
     * Show add card for create order
     */
    SHOW_ADD_CARD_FOR_CREATE_ORDER,

    /**
     * Show add card for better search
     */
    SHOW_ADD_CARD_FOR_BETTER_SEARCH,

    /**
     * Show add destination for wallet
     */
    SHOW_ADD_DESTINATION_FOR_WALLET,

    /**
     * Show add destination for corporate account
     */
    SHOW_ADD_DESTINATION_FOR_CORPORATE_ACCOUNT,

    /**
     * Show wallet balance validation error
     */
    SHOW_WALLET_BALANCE_VALIDATION_ERROR,

    /**
     * Show progress
     */
    SHOW_PROGRESS,

    /**
     * Show high demand
     */
    SHOW_HIGH_DEMAND,

    /**
     * Show high demand info
     */
    SHOW_HIGH_DEMAND_INFO,

    /**
     * Show have transaction fee
     */
    SHOW_HAS_TRANSACTION_FEE,

    /**
     * Show time
     */
    SHOW_TIME,

    /**
     * Show non-existent pickup time
     */
    SHOW_NON_EXISTENT_PICKUP_TIME
}

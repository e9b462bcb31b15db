package app.ride.ui;

/**
 * Order cancellation commands. SHOW_PROGRESS and SHOW_ORDER_CANCELLING_PROGRESS are separate
 * commands. REQUEST_FEE_CONFIRMATION and REQUEST_CUSTOM_REASON_TEXT each ask the user for one more
 * input.
 */
public enum OrderCancelCommand {

    /**
     * Set page title<br>
     */
    SET_PAGE_TITLE,

    /**
     * Show items
     */
    SHOW_ITEMS,

    /**
     * Request fee confirmation<br>
     */
    REQUEST_FEE_CONFIRMATION,

    /**
     * Request custom reason text<br>
     */
    REQUEST_CUSTOM_REASON_TEXT,

    /**
     * Show order cancellation failed<br>
     */
    SHOW_ORDER_CANCELLATION_FAILED,

    /**
     * Notify order cancelled
     */
    NOTIFY_ORDER_CANCELLED,

    /**
     * Show progress<br>
     */
    SHOW_PROGRESS,

    /**
     * Show order cancelling progress<br>
     */
    SHOW_ORDER_CANCELLING_PROGRESS,

    /**
     * Notify many cancellations
     */
    NOTIFY_MANY_CANCELLATIONS,

    /**
     * Send email
     */
    SEND_EMAIL
}

package app.ride.ui;

/**
 * Active-trip commands. Some only notify: card added, order failed, order cancelled. The rest set
 * or show parts of the screen. SHOW_SOS_BUTTON also exists in PaymentCommand as a distinct
 * constant, so the two never compare equal.
 */
public enum OrderStateCommand {

    /**
     * Show SOS button<br>
     */

    SHOW_SOS_BUTTON,

    /**
     * Set trip state<br>
     */

    SET_TRIP_STATE,

    /**
     * Set driver info<br>
     */

    SET_DRIVER_INFO,

    /**
     * Set company name<br>
     */

    SET_COMPANY_NAME,

    /**
     * Set tips info<br>
     */

    SET_TIPS_INFO,

    /**
     * Set waypoints info<br>
     */

    SET_WAYPOINTS_INFO,

    /**
     * Set has unread message<br>
     */

    SET_HAS_UNREAD_MESSAGE,

    /**
     * Enable calls<br>
     */

    ENABLE_CALLS,

    /**
     * Enable messages<br>
     */

    ENABLE_MESSAGES,

    /**
     * Show add card info<br>
     */

    SHOW_ADD_CARD_INFO,

    /**
     * Show trip operations<br>
     */

    SHOW_TRIP_OPERATIONS,

    /**
     * Notify card added<br>
     */

    NOTIFY_CARD_ADDED,

    /**
     * Notify order failed<br>
     */

    NOTIFY_ORDER_FAILED,

    /**
     * Notify order cancelled<br>
     */

    NOTIFY_ORDER_CANCELLED,

    /**
     * Request push notifications<br>
     */

    REQUEST_PUSH_NOTIFICATIONS,

    /**
     * Show processing progress<br>
     */

    SHOW_PROCESSING_PROGRESS,

    /**
     * Share order with link<br>
     */

    SHARE_ORDER_WITH_LINK,

    /**
     * Show cancellation confirmation<br>
     */

    SHOW_CANCELLATION_CONFIRMATION
}

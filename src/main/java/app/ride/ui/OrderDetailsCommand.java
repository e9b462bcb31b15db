package app.ride.ui;

/**
 * Order details commands. The three ALLOW_ commands toggle delete, cancel and report
 * independently. NOTIFY_ORDER_CANCELLED and SET_HAS_UNREAD_MESSAGE share names with
 * OrderStateCommand but are distinct constants.
 */
public enum OrderDetailsCommand {

    /**
     * Show progress<br>
     */

    SHOW_PROGRESS,

    /**
     * Show back as cross<br>
     */

    SHOW_BACK_AS_CROSS,

    /**
     * Allow delete order<br>
     */

    ALLOW_DELETE_ORDER,

    /**
     * Allow cancel order<br>
     */

    ALLOW_CANCEL_ORDER,

    /**
     * Allow report problem<br>
     */

    ALLOW_REPORT_PROBLEM,

    /**
     * Show order info<br>
     */

    SHOW_ORDER_INFO,

    /**
     * Show cost<br>
     */

    SHOW_COST,

    /**
     * Show paid status<br>
     */

    SHOW_PAID_STATUS,

    /**
     * Show remove order confirmation<br>
     */

    SHOW_REMOVE_ORDER_CONFIRMATION,

    /**
     * Notify order cancelled<br>
     */

    NOTIFY_ORDER_CANCELLED,

    /**
     * Set has unread message<br>
     */

    SET_HAS_UNREAD_MESSAGE
}

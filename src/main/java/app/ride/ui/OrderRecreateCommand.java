package app.ride.ui;

/**
 * Sent when recreating an order fails, or when its assignment changes.
 */
public enum OrderRecreateCommand {

    /**
     * Recreate Order failed<br>
     */

    RECREATE_ORDER_FAILED,

    ORDER_WAS_REASSIGNED,

    /**
     * Driver was unassigned<br>
     */

    DRIVER_WAS_UNASSIGNED
}

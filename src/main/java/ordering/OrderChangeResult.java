package ordering;

/** How a request to change an order ended: done, failed, or waiting for the passenger to accept a fee. */
public enum OrderChangeResult {
    DONE,
    FAILED,
    CONFIRM_FEE_REQUIRED
}

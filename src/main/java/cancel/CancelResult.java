package cancel;

/** How a request to cancel an order ended: cancelled, failed, or waiting for the passenger to accept a cancellation fee. */
public enum CancelResult {
    CANCELLED,
    FAILED,
    CONFIRM_FEE_REQUIRED
}

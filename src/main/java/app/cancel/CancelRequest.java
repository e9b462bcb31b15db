// Written from its callers (app.checkout3.OrderCancelPresenter): the order cancellation the passenger is choosing.
package app.cancel;

import app.api2.CancellationReason;
import app.api2.OrderStatus;
import app.messages.Money;

/**
 * The cancellation being prepared: the status the order takes for the chosen reason (null when the
 * reason maps to none), the reason, the passenger's own text for a custom reason, and whether a
 * cancellation fee was confirmed.
 */
public final class CancelRequest {
    public final OrderStatus status;
    public final CancellationReason reason;
    public String comment;
    public boolean confirmed;
    /** The fee the server asked the passenger to confirm (its status change answer); null until it asks. */
    public Money fee;

    public CancelRequest(OrderStatus status, CancellationReason reason) {
        this.status = status;
        this.reason = reason;
    }
}

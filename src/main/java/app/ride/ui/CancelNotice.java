package app.ride.ui;

import app.api2.CancellationReason;
import app.api2.OrderStatus;
import app.messages.Money;

/**
 * What the order screen tells the passenger about a cancelled order: its cancelled state, the
 * cancellation fee (null when none), the reason and the comment given with it.
 */
public final class CancelNotice {
    public final OrderStatus status;
    public final Money fee;
    public final CancellationReason reason;
    public final String note;

    public CancelNotice(OrderStatus status, Money fee, CancellationReason reason, String note) {
        this.status = status;
        this.fee = fee;
        this.reason = reason;
        this.note = note;
    }
}

package ordering;

import app.messages.EntityId;
import app.messages.Money;

/** A request to change an order; it keeps the fee the server asked to confirm, so a confirmed retry sends it. */
public final class OrderChangeRequest {
    public final EntityId orderId;
    /** The fee the passenger accepts with this change; null until the server asks for one. */
    public Money fee;

    public OrderChangeRequest(EntityId orderId) {
        this.orderId = orderId;
    }
}

package model;

import app.messages.EntityId;

/** A payment for an order. */
public final class OrderPaymentTarget implements PaymentTarget {
    public final EntityId orderId;

    public OrderPaymentTarget(EntityId orderId) {
        this.orderId = orderId;
    }
}

package commands;

import app.api2.OrderStatus;

/**
 * What the cancel screen reports about an order that got cancelled: its state, id, price and
 * payment type, as the stored order had them.
 */
public final class CancelledOrderInfo {
    public final OrderStatus status;
    public final Object orderId;
    public final Object price;
    public final Object paymentType;

    public CancelledOrderInfo(OrderStatus status, Object orderId, Object price, Object paymentType) {
        this.status = status;
        this.orderId = orderId;
        this.price = price;
        this.paymentType = paymentType;
    }
}

package app.trip;

import app.api2.Estimation;
import app.api2.OrderStatus;
import app.messages.Money;

import java.util.List;

/**
 * What the order details show about payment: the payment status (FlowUtils.PAYMENT_*), the
 * order's stops, the label of the card paid with, the ride status, the amount paid, and the
 * estimate of a finished ride (null otherwise).
 */
public final class PaymentStatusInfo {
    public final int paymentStatus;
    public final List stops;
    public final String cardLabel;
    public final OrderStatus rideStatus;
    public final Money paidAmount;
    public final Estimation estimation;

    public PaymentStatusInfo(int paymentStatus, List stops, String cardLabel, OrderStatus rideStatus,
                             Money paidAmount, Estimation estimation) {
        this.paymentStatus = paymentStatus;
        this.stops = stops;
        this.cardLabel = cardLabel;
        this.rideStatus = rideStatus;
        this.paidAmount = paidAmount;
        this.estimation = estimation;
    }
}

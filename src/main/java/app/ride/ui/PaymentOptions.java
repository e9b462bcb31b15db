package app.ride.ui;

import java.util.Collection;
import java.util.List;

/**
 * The payment choices a ride offers: the methods the order already carries, the methods the
 * customer can pick from, and the service spaces they apply in.
 */
public final class PaymentOptions {
    public final List orderPaymentMethods;
    public final List availablePaymentMethods;
    public final Collection serviceSpaces;

    public PaymentOptions(List orderPaymentMethods, List availablePaymentMethods, Collection serviceSpaces) {
        this.orderPaymentMethods = orderPaymentMethods;
        this.availablePaymentMethods = availablePaymentMethods;
        this.serviceSpaces = serviceSpaces;
    }
}

package api;

import app.messages.PaymentMethodType;

/**
 * One way to pay that the order screen offers: the payment method type behind it.
 */
public final class PaymentOption {

    public final PaymentMethodType paymentMethodType;

    public PaymentOption(PaymentMethodType paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaymentOption && ((PaymentOption) other).paymentMethodType == paymentMethodType;
    }

    @Override
    public int hashCode() {
        return paymentMethodType == null ? 0 : paymentMethodType.hashCode();
    }

    @Override
    public String toString() {
        return "PaymentOption(" + paymentMethodType + ")";
    }
}

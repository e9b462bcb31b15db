package paymentkeys;

import java.util.Objects;

import app.api2.PaymentMethod;

/**
 * Wraps a tariff's payment method so that methods of the same type and name count as one (in a
 * set of the methods several tariffs offer); value is the method itself.
 */
public final class PaymentKey {
    public final PaymentMethod value;

    public PaymentKey(PaymentMethod value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentKey)) {
            return false;
        }
        PaymentMethod that = ((PaymentKey) other).value;
        if (value == null || that == null) {
            return value == that;
        }
        return value.paymentMethodType == that.paymentMethodType && Objects.equals(value.name, that.name);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : Objects.hash(value.paymentMethodType, value.name);
    }

    @Override
    public String toString() {
        return "PaymentKey(" + (value == null ? null : value.paymentMethodType + " " + value.name) + ")";
    }
}

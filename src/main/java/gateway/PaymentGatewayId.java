package gateway;

/**
 * The id of a payment gateway that can take a card (a bank's or a processor's); ids are equal
 * when their text is, so they can key the sets and maps of pending card results.
 */
public final class PaymentGatewayId {
    public final String value;

    public PaymentGatewayId(String value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaymentGatewayId && value.equals(((PaymentGatewayId) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}

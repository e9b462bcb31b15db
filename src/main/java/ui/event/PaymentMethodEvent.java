/*
 * Pairs a payment method enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class PaymentMethodEvent extends LabeledValue<Enum, Object> {
    public PaymentMethodEvent(Enum event, Object value) {
        super(event, value);
    }
}

/*
 * Pairs a payment type enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class PaymentTypeEvent extends LabeledValue<Enum, Object> {
    public PaymentTypeEvent(Enum event, Object value) {
        super(event, value);
    }
}

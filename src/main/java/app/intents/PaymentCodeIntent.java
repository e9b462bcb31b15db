package app.intents;

import app.pairs.LabeledValue;

/** An intent sent to the payment-code presenter: its type and the value it carries. */
public final class PaymentCodeIntent extends LabeledValue {

    public PaymentCodeIntent(Enum type, Object value) {
        super(type, value);
    }
}

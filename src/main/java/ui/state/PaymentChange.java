package ui.state;

import app.pairs.LabeledValue;

/**
 * A change of one field of the payment form (an app.actions.InstructionScreenAction constant) with its value.
 */
public final class PaymentChange extends LabeledValue {
    public PaymentChange(Enum label, Object value) {
        super(label, value);
    }
}

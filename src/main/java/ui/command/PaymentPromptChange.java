package ui.command;

import app.pairs.LabeledValue;

/** A change of one form field (a PaymentPromptField constant) with its new value. */
public final class PaymentPromptChange extends LabeledValue {
    public PaymentPromptChange(Enum field, Object value) {
        super(field, value);
    }
}

package events;

import app.pairs.LabeledValue;

/** An event of the promo code entry screen (a PromoCodeAction) with its value. */
public class CodeEntryEvent extends LabeledValue {
    public CodeEntryEvent(Enum action, Object value) {
        super(action, value);
    }
}

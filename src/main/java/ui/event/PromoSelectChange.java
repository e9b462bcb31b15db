package ui.event;

import app.pairs.LabeledValue;

/** A change of one form field (a PromoSelectField constant) with its new value. */
public final class PromoSelectChange extends LabeledValue {
    public PromoSelectChange(Enum field, Object value) {
        super(field, value);
    }
}

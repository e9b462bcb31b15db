package ui.event;

import app.pairs.LabeledValue;

/** A change of one field of the form (a ItemSelectField constant) with its new value. */
public final class ItemSelectChange extends LabeledValue {
    public ItemSelectChange(Enum field, Object value) {
        super(field, value);
    }
}

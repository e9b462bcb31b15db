package app.screenevents;

import app.pairs.LabeledValue;

/** An event on the account screens: its kind (an enum constant) and the value it carries. */
public final class AccountEvent extends LabeledValue {
    /** The same constant as the label. */
    public final Enum type;
    /** The same object as the value. */
    public final Object payload;

    public AccountEvent(Enum type, Object value) {
        super(type, value);
        this.type = type;
        this.payload = value;
    }
}

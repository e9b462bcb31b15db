package app.screenevents;

import app.pairs.TypedValue2;

/** An event on the account screens: its kind (an enum constant) and the value it carries. */
public final class AccountEvent extends TypedValue2 {
    /** The same object as the value. */
    public final Object payload;

    public AccountEvent(Enum type, Object value) {
        super(type, value);
        this.payload = value;
    }
}

package app.contracts;

import app.pairs.TypedValue2;

/** An event of the phone code picker screen with its payload. */
public class PhoneCodeEvent extends TypedValue2 {
    public PhoneCodeEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

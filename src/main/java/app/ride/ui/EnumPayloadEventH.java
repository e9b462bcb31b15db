package app.ride.ui;

import app.pairs.TypedValue2;

/** A fare screen command with its payload (also readable as payload). */
public final class EnumPayloadEventH extends TypedValue2 {
    public final Object payload;

    public EnumPayloadEventH(Enum command, Object payload) {
        super(command, payload);
        this.payload = payload;
    }
}

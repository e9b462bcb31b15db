package app.ride.ui;

import app.pairs.TypedValue2;

/** A trip screen command (an OrderStateCommand) with its payload. */
public final class EnumPayloadEventN extends TypedValue2 {
    public EnumPayloadEventN(Enum command, Object payload) {
        super(command, payload);
    }
}

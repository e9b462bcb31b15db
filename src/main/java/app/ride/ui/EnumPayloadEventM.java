package app.ride.ui;

import app.pairs.TypedValue2;

/** A home screen command (a HomeCommand) with its payload. */
public final class EnumPayloadEventM extends TypedValue2 {
    public EnumPayloadEventM(Enum command, Object payload) {
        super(command, payload);
    }
}

package app.ride.ui;

import app.pairs.TypedValue2;

/** An order-cancel screen command with its payload, as the cancel presenter emits it to its view. */
public final class EnumPayloadEventI extends TypedValue2 {
    public EnumPayloadEventI(Enum command, Object value) {
        super(command, value);
    }
}

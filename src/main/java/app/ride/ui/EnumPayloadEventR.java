package app.ride.ui;

import app.pairs.TypedValue2;

/** A screen command with its payload, as the presenters emit it to their views. */
public final class EnumPayloadEventR extends TypedValue2 {
    public EnumPayloadEventR(Enum command, Object value) {
        super(command, value);
    }
}

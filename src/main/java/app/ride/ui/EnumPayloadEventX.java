package app.ride.ui;

import app.pairs.TypedValue2;

/**
 * A payment command of the trip payment screen with its value.
 */
public final class EnumPayloadEventX extends TypedValue2<Enum, Object> {

    public EnumPayloadEventX(Enum command, Object data) {
        super(command, data);
    }
}

package app.ride.ui;

import app.pairs.TypedValue2;

/**
 * A screen command and its payload, the payload's type following from the command.
 */
public final class EnumPayloadEventE0 extends TypedValue2<Enum, Object> {

    public EnumPayloadEventE0(Enum command, Object data) {
        super(command, data);
    }
}

package app.ride.ui;

import app.pairs.TypedValue2;

/**
 * A command for one screen (one of its command constants) with its value.
 */
public class EnumPayloadEventB2 extends TypedValue2<Enum, Object> {

    public EnumPayloadEventB2(Enum command, Object data) {
        super(command, data);
    }
}

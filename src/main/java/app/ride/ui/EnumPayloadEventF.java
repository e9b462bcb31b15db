package app.ride.ui;

import app.pairs.TypedValue2;

/**
 * Pairs a command enum with an untyped payload; the command tells receivers how to cast the data.
 */
public final class EnumPayloadEventF extends TypedValue2 {

    /** The same object as the value. */
    public final Object payload;

    public EnumPayloadEventF(Enum command, Object data) {
        super(command, data);
        this.payload = data;
    }
}

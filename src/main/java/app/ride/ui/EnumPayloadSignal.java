/*
 * Pairs an enum command with an untyped payload through TypedValue2.
 */
package app.ride.ui;

import app.pairs.TypedValue2;

public final class EnumPayloadSignal extends TypedValue2<Enum, Object> {

    public EnumPayloadSignal(Enum command, Object data) {
        super(command, data);
    }
}

/*
 * Pairs an enum command with an untyped payload through TypedValue2.
 */
package app.ride.ui;

import app.pairs.TypedValue2;

public final class EnumPayloadPrompt extends TypedValue2<Enum, Object> {

    public EnumPayloadPrompt(Enum command, Object data) {
        super(command, data);
    }
}

package app.controller.events;

import app.pairs.TypedValue2;

/** An event the phone sign-in controller sends its view: an ActionKind and its value. */
public final class ValueEvent extends TypedValue2 {
    public ValueEvent(Enum type, Object value) {
        super(type, value);
    }
}

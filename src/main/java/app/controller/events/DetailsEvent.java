package app.controller.events;

import app.pairs.TypedValue2;

/** An event the feedback details controller sends its view: a MessageSendAction and its value. */
public final class DetailsEvent extends TypedValue2 {
    public DetailsEvent(Enum type, Object value) {
        super(type, value);
    }
}

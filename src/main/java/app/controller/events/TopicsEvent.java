package app.controller.events;

import app.pairs.TypedValue2;

/** An event the feedback topics controller sends its view: a TopicsAction and its value. */
public final class TopicsEvent extends TypedValue2 {
    public TopicsEvent(Enum type, Object value) {
        super(type, value);
    }
}

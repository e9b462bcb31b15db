package app.controller.events;

import app.pairs.TypedValue2;

/** An event a notice screen's controller sends its view: a NoticeEventType and its value. */
public final class NoticeEvent extends TypedValue2 {
    public NoticeEvent(Enum type, Object value) {
        super(type, value);
    }
}

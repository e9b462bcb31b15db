package app.web.events;

import app.pairs.TypedValue2;

/** An event a web page screen's controller sends its view: a WebEventType and its value. */
public final class WebEvent extends TypedValue2 {
    public WebEvent(Enum type, Object value) {
        super(type, value);
    }
}

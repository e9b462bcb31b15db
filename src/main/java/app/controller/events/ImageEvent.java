package app.controller.events;

import app.pairs.TypedValue2;

/** An event an image screen's controller sends its view: an ImageKind and its value. */
public final class ImageEvent extends TypedValue2 {
    public ImageEvent(Enum type, Object value) {
        super(type, value);
    }
}

package app.ride.ui;

import app.pairs.TypedValue2;

/** Pairs a home screen action with the link it carries (data: the URL to open). */
public final class UrlPayloadEvent extends TypedValue2 {
    public final Object data;

    public UrlPayloadEvent(Enum type, Object data) {
        super(type, data);
        this.data = data;
    }
}

package app.ride.ui;

import app.pairs.TypedValue2;

/** Pairs a menu command with the link it carries (data: the URL to open). */
public final class LinkPayloadEvent extends TypedValue2 {
    public final Object data;

    public LinkPayloadEvent(Enum type, Object data) {
        super(type, data);
        this.data = data;
    }
}

package app.ride.ui;

import app.pairs.TypedValue2;

/**
 * Pairs a default-details command with its payload (the title and subtitle to show).
 */
public final class DetailsPayloadEvent extends TypedValue2 {

    public DetailsPayloadEvent(Enum item, Object value) {
        super(item, value);
    }
}

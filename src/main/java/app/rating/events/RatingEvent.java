package app.rating.events;

import app.pairs.LabeledValue;

/**
 * Pairs a rating screen action (RatingEventType) with its value.
 */
public final class RatingEvent extends LabeledValue {
    public RatingEvent(RatingEventType type, Object value) {
        super(type, value);
    }
}

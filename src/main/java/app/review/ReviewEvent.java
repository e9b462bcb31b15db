package app.review;

import app.pairs.LabeledValue;

/**
 * Pairs a review-screen action with its payload.
 */
public final class ReviewEvent extends LabeledValue<Enum, Object> {
    public ReviewEvent(Enum action, Object value) {
        super(action, value);
    }
}

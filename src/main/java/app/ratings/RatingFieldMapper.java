package app.ratings;

import java.util.function.Function;

/**
 * Resolves the rate-trip screen's views for its presenters, one per kind: each kind is
 * app.fare.ui.FieldExtractor's of that number (26 the toolbar row, 27 the fare text, 28 and 29
 * the first two rate rows).
 */
public final class RatingFieldMapper implements Function<Object, Object> {
    public final int kind;

    public RatingFieldMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return new app.fare.ui.FieldExtractor(kind).apply(value);
    }
}

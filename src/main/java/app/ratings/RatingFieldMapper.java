package app.ratings;

import java.util.function.Function;

/** Resolves the rate-trip screen's views for its presenters, one per kind. */
public final class RatingFieldMapper implements Function<Object, Object> {
    public final int kind;

    public RatingFieldMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 26:
                // kind 26: app/wallet/screen/ScreenBinder.java, rate-trip screen (navigation button)
                return value;
            case 27:
                // kind 27: app/wallet/screen/ScreenBinder.java, rate-trip screen (rating label)
                return value;
            case 28:
                // kind 28: app/wallet/screen/ScreenBinder.java, rate-trip screen (first rating card)
                return value;
            case 29:
                // kind 29: app/wallet/screen/ScreenBinder.java, rate-trip screen (second rating card)
                return value;
            default:
                return value;
        }
    }
}

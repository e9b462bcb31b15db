package extractors;

import java.util.function.Function;

import app.api2.Tariff;

/**
 * Reads an id off an item, by kind: 14 gives a tariff's id (to compare the tariff sets of two
 * service classes). No other kind is known; it fails.
 */
public final class IdExtractor implements Function<Object, Object> {
    public final int kind;

    public IdExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 14) {
            return ((Tariff) value).tariffId;
        }
        throw new IllegalStateException("Unknown IdExtractor kind " + kind);
    }
}

package extractors;

import java.util.function.Function;

import app.selectors.KeySelector;

/**
 * Picks the key a list is looked up by; kind 22 is a (type, pricing) pair's vehicle type, the
 * same key KeySelector(21) gives.
 */
public final class KeyExtractor implements Function<Object, Object> {
    public final int kind;

    public KeyExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 22) {
            return new KeySelector(21).apply(value);
        }
        throw new IllegalArgumentException("No key for kind " + kind);
    }
}

package app.selectors;

import app.trip.state.StatePair;

import java.util.function.Function;

/** Picks the key a collection is grouped or looked up by; kind 21 is a (type, pricing) pair's vehicle type. */
public final class KeySelector implements Function<Object, Object> {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 21) {
            return ((StatePair) value).status;
        }
        throw new IllegalArgumentException("No key for kind " + kind);
    }
}

package app.selectors;

import app.functional.ValuePredicate;

/** A test on stream values, chosen by kind: 19 passes only a true Boolean (the device came online). */
public final class Selector implements ValuePredicate<Object> {
    public final int kind;

    public Selector(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 19:
                return Boolean.TRUE.equals(value);
            default:
                throw new IllegalStateException("Selector of unknown kind " + kind);
        }
    }
}

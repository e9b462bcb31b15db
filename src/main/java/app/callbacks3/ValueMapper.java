package app.callbacks3;

import app.functional.ValuePredicate;

/**
 * Lets a top-up flow go on only when the payment screen it opened answered yes: kind 0 passes a
 * true result and drops a false one.
 */
public final class ValueMapper implements ValuePredicate, Vh.j_2 {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object result) {
        return Boolean.TRUE.equals(result);
    }
}

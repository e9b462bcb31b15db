package app.payment4;

import java.util.Collection;
import java.util.function.Predicate;

/** Keeps the items found in a collection (kind 1: first-level items, kind 2: the flattened ones; app/locale/PaymentOps.java). */
public final class PredicateWorker implements Predicate<Object> {
    public final int kind;
    public final Collection<?> allowed;

    public PredicateWorker(int kind, Collection<?> allowed) {
        this.kind = kind;
        this.allowed = allowed;
    }

    @Override
    public boolean test(Object value) {
        // A missing collection filters nothing out.
        return allowed == null || allowed.contains(value);
    }
}

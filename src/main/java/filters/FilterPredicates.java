package filters;

import java.util.function.Predicate;

/**
 * Predicates of the list filters, chosen by kind: 10 lets every entry through (no query given).
 */
public final class FilterPredicates implements Predicate<Object> {
    public final int kind;

    public FilterPredicates(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 10:
                return true;
            default:
                throw new IllegalStateException("FilterPredicates: unknown kind " + kind);
        }
    }
}

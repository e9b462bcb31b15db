package app.functional;

/**
 * Predicate over one value.
 */
public interface ValuePredicate {
    boolean test(Object value);
}

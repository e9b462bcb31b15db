package callbacks;

/**
 * Tells whether a value passes.
 */
public interface ResultPredicate {
    boolean test(Object value);
}

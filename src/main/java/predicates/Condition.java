package predicates;

/**
 * A test on a value or an error: true lets it through (or, for an error, counts it as handled).
 */
public interface Condition {
    boolean test(Object value);
}

package callbacks;

/**
 * Turns a result into another value.
 */
public interface ResultTransformer {
    Object apply(Object value);
}

package app.functional;

/**
 * Maps two values to one result.
 */
public interface BinaryMapper {
    Object apply(Object a, Object b);
}

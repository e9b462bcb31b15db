package app.functional;

/**
 * Maps one value to another.
 */
public interface ValueMapper {
    Object apply(Object source);
}

package app.functional;

/**
 * Maps one value to another.
 */
public interface ValueMapper<T, R> {
    R apply(T source);
}

package app.mapping;

/**
 * Maps one value to one result (a value or a stream), the step a flat-mapping stream runs on each item.
 */
public interface ResultMapper<T, R> {
    R apply(T value);
}

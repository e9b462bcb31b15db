package app.compose;

/**
 * Combines the latest values of two streams into one value (the function combineLatest calls).
 */
public interface Combiner {

    Object apply(Object first, Object second);
}

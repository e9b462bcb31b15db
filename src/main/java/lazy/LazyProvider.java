package lazy;

/**
 * Hands out a value that is made or looked up only when first asked for; get returns it.
 */
public interface LazyProvider<T> {

    T get();
}

package providers;

/**
 * Gives a value when asked; load asks the given provider.
 */
public interface ValueProvider {
    Object provide();

    static Object load(ValueProvider provider) {
        return provider.provide();
    }
}

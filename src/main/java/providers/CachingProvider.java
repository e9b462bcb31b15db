package providers;

import app.inject.Factory;

/**
 * A provider that asks its factory once, on the first get, and gives that same instance ever
 * after; threads that ask together wait for the one instance. The components hold it as a binding.
 */
public final class CachingProvider<T> implements Factory<T>, di.provider.ProviderBinding {
    private static final Object UNSET = new Object();

    private volatile Factory<T> factory;
    private volatile Object instance = UNSET;

    private CachingProvider(Factory<T> factory) {
        this.factory = factory;
    }

    /** The caching provider over the factory; a factory that already caches is given back as it is. */
    @SuppressWarnings("unchecked")
    public static <T> Factory<T> of(Factory<T> factory) {
        if (factory == null) {
            throw new NullPointerException("factory");
        }
        return factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = factory.get();
                    instance = result;
                    factory = null;
                }
            }
        }
        return (T) result;
    }
}

/*
 * Memoizing providers. A ScopedProvider calls its delegate once, caches that result (null
 * included) and returns it to every caller and thread from then on. The static helpers wrap a
 * provider only when needed and return an already lazy or scoped one unchanged. UNINITIALIZED is a
 * private sentinel, so a real null result can be told apart from "not yet computed".
 */
package di.provider;

import di.lazy.LazyInstance;

import java.util.Objects;

public final class ScopedProvider implements Provider, LazyInstance, ProviderFactory {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object instance = UNINITIALIZED;

    /**
     * Any LazyInstance, such as an InstanceProvider, is treated as already lazy; any other
     * non-null provider is wrapped, and null throws NullPointerException.
     */
    public static LazyInstance asScoped(Provider provider) {
        if (provider instanceof LazyInstance) {
            // Already lazy: return it without wrapping.
            return (LazyInstance) provider;
        }
        return new ScopedProvider(Objects.requireNonNull(provider));
    }

    public static Provider ensureScoped(Provider provider) {
        // Calling getClass() makes a null provider throw NullPointerException before any check or
        // wrapping.
        provider.getClass();
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        return new ScopedProvider(provider);
    }

    /**
     * A scoped provider over the given one (a Provider or a ProviderFactory); any other object is
     * the instance itself.
     */
    public static ScopedProvider create(final Object provider) {
        if (provider instanceof ScopedProvider) {
            return (ScopedProvider) provider;
        }
        if (provider instanceof Provider) {
            return new ScopedProvider((Provider) provider);
        }
        // Null fails both instanceof checks above, so it is rejected here rather than wrapped.
        Objects.requireNonNull(provider);
        return new ScopedProvider(new Provider() {
            @Override
            public Object get() {
                // A ProviderFactory is asked for a value only when the delegate runs, which
                // happens once if that call succeeds. Any other object is returned as the
                // instance.
                return provider instanceof ProviderFactory ? ((ProviderFactory) provider).get() : provider;
            }
        });
    }

    public ScopedProvider(Provider delegate) {
        this.delegate = delegate;
    }

    // Double-checked initialization; the delegate is released once the instance is cached.
    @Override
    public final Object get() {
        // Reads the volatile field once into a local, so the fast path does a single volatile
        // read.
        Object instance = this.instance;
        if (instance != UNINITIALIZED) {
            return instance;
        }
        synchronized (this) {
            Object instance2 = this.instance;
            if (instance2 != UNINITIALIZED) {
                return instance2;
            }
            instance2 = this.delegate.get();
            // The lock is reentrant, so delegate.get() on this thread may have called get() again
            // and stored an instance already. The same result is accepted, and a different one
            // throws.
            Object instance3 = this.instance;
            if (!(instance3 == UNINITIALIZED || instance3 == instance2)) {
                throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + instance3 + " & " + instance2 + ". This is likely due to a circular dependency.");
            }
            this.instance = instance2;
            this.delegate = null;
            return instance2;
        }
    }
}

package app.internal;

import provider.InstanceProvider;

/**
 * Wraps providers so each one builds its object once: the first get() asks the wrapped provider,
 * later calls return that same object.
 */
public final class Providers {

    private static final Object UNSET = new Object();

    private Providers() {
    }

    /** A provider that caches the delegate's first result; an already caching provider is returned as is. */
    public static InstanceProvider provider(InstanceProvider delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        if (delegate instanceof Cached) {
            return delegate;
        }
        return new Cached(delegate);
    }

    /** Double-checked cache around one provider. */
    static final class Cached implements InstanceProvider {
        private volatile InstanceProvider delegate;
        private volatile Object instance = UNSET;

        Cached(InstanceProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object get() {
            Object result = instance;
            if (result == UNSET) {
                synchronized (this) {
                    result = instance;
                    if (result == UNSET) {
                        result = delegate.get();
                        instance = result;
                        // The delegate is no longer needed once its object is built.
                        delegate = null;
                    }
                }
            }
            return result;
        }
    }
}

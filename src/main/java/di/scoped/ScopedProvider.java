/*
 * Memoizing provider: the first get calls the delegate once, and each later get returns the stored
 * result. Instances must come from wrap, which sets instance to UNINITIALIZED. An instance built
 * with the constructor starts with null, and its get then returns null without ever calling the
 * delegate.
 */
package di.scoped;

import inject.Provider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider delegate;
    public volatile Object instance;

    @SuppressWarnings("DoubleCheckedLocking")
    @Override public final Object get() {
        Object result = instance;
        // Double-checked: the volatile read avoids locking once a value is set, and the second
        // read under the lock stops two threads from both calling the delegate.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    Object current = instance;
                    // A recursive get during delegate.get may already have stored a value. The
                    // same object is accepted, but a different one throws.
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning "
                                + "different results: " + current + " & " + result + ". This is likely due "
                                + "to a circular dependency.");
                    }
                    instance = result;

                    /* Null out reference to delegate provider so that objects it references can become
                      available for garbage collection. */
                    delegate = null;
                }
            }
        }
        return result;
    }

    public static Provider wrap(Provider delegate) {
        // A provider that is already scoped is returned as it is, so it never gets a second layer.
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider provider = new ScopedProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }
}

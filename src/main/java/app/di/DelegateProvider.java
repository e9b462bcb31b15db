package app.di;

import javax.inject.Provider;

/**
 * A provider that forwards to another provider set after construction, so two bindings that need
 * each other can be wired: get() asks the delegate.
 */
public final class DelegateProvider implements Provider {
    private Provider delegate;

    public DelegateProvider() {
    }

    /** Sets the delegate once; the target must be a DelegateProvider without one yet. */
    public static void setDelegate(Provider target, Provider delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        DelegateProvider provider = (DelegateProvider) target;
        if (provider.delegate != null) {
            throw new IllegalStateException();
        }
        provider.delegate = delegate;
    }

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}

/*
 * Calls the delegate only on the first get and returns that result after. A flag, not a null
 * check, marks it done, so null is cached too.
 */
package app.util4;

import java.util.function.Supplier;

public final class MemoizedSupplier implements Supplier {
    public final Supplier delegate;
    public boolean initialized;
    public Object value = null;

    public MemoizedSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    public final Object get() {
        if (!this.initialized) {
            this.value = this.delegate.get();
            initialized = true;
        }
        return this.value;
    }
}

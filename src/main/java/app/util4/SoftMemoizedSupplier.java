/*
 * Caches the delegate's result behind a SoftReference, so the garbage collector may drop it under
 * memory pressure and the next get calls the delegate again.
 */
package app.util4;

import java.lang.ref.SoftReference;
import java.util.function.Supplier;

public final class SoftMemoizedSupplier implements Supplier {
    public final Supplier delegate;
    public boolean absent;
    public boolean initialized;
    public SoftReference reference;

    public SoftMemoizedSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    public final Object get() {
        var initialized = this.initialized;
        var delegate = this.delegate;
        if (!initialized) {
            var obj = delegate.get();
            this.reference = new SoftReference(obj);
            // A null first result sets absent for good, and later calls return null without asking
            // the delegate.
            this.absent = obj == null;
            this.initialized = true;
            return obj;
        }

        if (!this.absent) {
            var obj = this.reference.get();
            if (obj == null) {
                obj = delegate.get();
                this.reference = new SoftReference(obj);
            }
            return obj;
        }
        return null;
    }
}

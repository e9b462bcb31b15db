package single;

import java.util.function.Supplier;

import Sh.t_2;
import Sh.v_2;

/**
 * A single made only when subscribed (kind 0): the supplier gives the single each subscriber
 * subscribes to; a supplier that fails or gives null sends the error instead.
 */
public final class DeferredSupplier extends t_2 {
    public final Supplier supplier;
    public final int kind;

    public DeferredSupplier(Supplier supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(v_2 observer) {
        t_2 source;
        try {
            source = (t_2) supplier.get();
            if (source == null) {
                throw new NullPointerException("The supplier returned a null single");
            }
        } catch (Throwable error) {
            observer.b(Done.INSTANCE);
            observer.onError(error);
            return;
        }
        source.h(observer);
    }

    /** The handle of a subscription that ended before it started. */
    enum Done implements Th.c_2 {
        INSTANCE;

        @Override
        public void c() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    }
}

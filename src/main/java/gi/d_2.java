package gi;

import Sh.t_2;
import Sh.v_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A single made at subscription from a supplier: when the supplier gives a single, that single is
 * subscribed to (defer); any other value is the success value (from callable). kind is the variant
 * its caller asked for; every variant behaves the same.
 */
public final class d_2 extends t_2 {
    public final Object supplier;
    public final int kind;

    public d_2(Object supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(v_2 observer) {
        Object value;
        final AtomicBoolean disposed = new AtomicBoolean();
        Th.c_2 handle = new Th.c_2() {
            @Override
            public void c() {
                disposed.set(true);
            }

            @Override
            public boolean isDisposed() {
                return disposed.get();
            }
        };
        try {
            value = bi.g_2.get(supplier);
            if (value == null) throw new NullPointerException("The supplier returned a null value");
        } catch (Throwable error) {
            observer.b(handle);
            if (!disposed.get()) observer.onError(error);
            return;
        }
        if (value instanceof t_2) {
            ((t_2) value).h(observer);
            return;
        }
        observer.b(handle);
        if (!disposed.get()) observer.onSuccess(value);
    }
}

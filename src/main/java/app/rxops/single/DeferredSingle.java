package app.rxops.single;

import Vh.k;
import app.functional.ValueSupplier;
import app.rx.Single2;
import app.rx.SingleObserver;

import java.util.concurrent.Callable;

/**
 * A single made anew for each subscriber: on subscribe it asks the supplier for its source and
 * subscribes the observer to that. Kind 0 (the only one callers use) is this plain deferral.
 */
public final class DeferredSingle extends Single2 {
    public final Object supplier;
    public final int kind;

    public DeferredSingle(Object supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        Object source;
        try {
            source = supply();
        } catch (Throwable error) {
            Single2.error(error).subscribe(observer);
            return;
        }
        if (source == null) {
            Single2.error(new NullPointerException("The supplier returned a null source")).subscribe(observer);
        } else if (source instanceof Single2) {
            ((Single2) source).subscribe(observer);
        } else if (source instanceof Sh.t_2) {
            // A single under its short names (an HTTP client's answer): subscribed the same way.
            Single2.from((Sh.t_2) source).subscribe(observer);
        } else {
            // A supplier that already gives the value (not a single) succeeds with it.
            Single2.just(source).subscribe(observer);
        }
    }

    private Object supply() throws Throwable {
        if (supplier instanceof k) {
            return ((k) supplier).get();
        }
        if (supplier instanceof ValueSupplier) {
            return ((ValueSupplier) supplier).get();
        }
        if (supplier instanceof Callable) {
            return ((Callable) supplier).call();
        }
        throw new IllegalArgumentException("Not a supplier: " + supplier);
    }
}

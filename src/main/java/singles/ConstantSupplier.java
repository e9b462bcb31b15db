package singles;

import java.util.concurrent.Callable;

import app.disposables.Cancellable;
import app.functional.ValueSupplier;
import app.rx.SingleObserver;
import app.rx.SingleStream;

/**
 * A single made when it is subscribed (kind 0, the one its callers build): the supplier gives the
 * single to follow, and its outcome is passed on; a supplier that throws fails it.
 */
public final class ConstantSupplier extends SingleStream<Object> {
    public final Object supplier;
    public final int kind;

    public ConstantSupplier(Object supplier, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("ConstantSupplier has no kind " + kind);
        }
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        Object single;
        try {
            if (supplier instanceof ValueSupplier) {
                single = ((ValueSupplier) supplier).get();
            } else if (supplier instanceof Vh.k) {
                single = ((Vh.k<?>) supplier).get();
            } else {
                single = ((Callable<?>) supplier).call();
            }
            if (single == null) {
                throw new NullPointerException("The supplier returned a null single.");
            }
        } catch (Throwable error) {
            observer.onSubscribe(new Cancellable() {
                @Override
                public void cancel() {
                }

                @Override
                public boolean isCancelled() {
                    return false;
                }
            });
            observer.onError(error);
            return;
        }
        SingleSources.subscribe(single, observer);
    }
}

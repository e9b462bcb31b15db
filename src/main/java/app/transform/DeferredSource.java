package app.transform;

import java.util.concurrent.Callable;

import app.disposables.Cancellable;
import app.functional.ValueSupplier;
import app.rx.Maybe2;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;

/**
 * A maybe made at subscription time: each subscriber calls supplier (a Vh.k, ValueSupplier or
 * Callable) and is subscribed to the maybe it gives, so a fallback lookup only runs when it is
 * reached. A supplier that throws fails that subscriber.
 */
public final class DeferredSource<T> extends Maybe2<T> {

    public final Object supplier;
    public final int kind;

    public DeferredSource(Object supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        Object source;
        try {
            if (supplier instanceof Vh.k) {
                source = ((Vh.k<?>) supplier).get();
            } else if (supplier instanceof ValueSupplier) {
                source = ((ValueSupplier) supplier).get();
            } else {
                source = ((Callable<?>) supplier).call();
            }
            if (source == null) {
                throw new NullPointerException("The supplier returned a null source");
            }
        } catch (Throwable error) {
            observer.onSubscribe(Done.INSTANCE);
            observer.onError(error);
            return;
        }
        ((MaybeStream<?>) source).subscribe(observer);
    }

    /** The handle of a subscription that ended before it started. */
    enum Done implements Cancellable {
        INSTANCE;

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCancelled() {
            return true;
        }
    }
}

package app.rx.sources;

import java.util.concurrent.Callable;

import app.functional.ValueSupplier;
import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * A stream made at subscription time: each subscriber calls supplier (a ValueSupplier, Vh.k or
 * Callable) for a fresh stream and is subscribed to it, so what the supplier reads is read then,
 * not when the chain is built. A supplier that throws or gives null fails that subscriber.
 */
public final class DeferredSource<T> extends Observable<T> {

    public final Object supplier;
    public final int kind;

    public DeferredSource(Object supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Object source;
        try {
            if (supplier instanceof ValueSupplier) {
                source = ((ValueSupplier) supplier).get();
            } else if (supplier instanceof Vh.k) {
                source = ((Vh.k<?>) supplier).get();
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
        ((Observable<?>) source).subscribe(observer);
    }

    /** The handle of a subscription that ended before it started. */
    enum Done implements DisposableResource {
        INSTANCE;

        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    }
}

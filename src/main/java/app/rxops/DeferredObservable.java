package app.rxops;

import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.concurrent.Callable;

/**
 * A stream made anew for each subscriber: the supplier is asked for the source at subscription
 * time, and the subscriber is subscribed to it. A supplier that throws (or gives null) fails the
 * stream. Kind 1 is the only kind.
 */
public final class DeferredObservable extends Observable<Object> {
    public final Object supplier;
    public final int kind;

    public DeferredObservable(Object supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    Object supply() throws Throwable {
        if (this.supplier instanceof Vh.k) {
            return ((Vh.k) this.supplier).get();
        }
        if (this.supplier instanceof Callable) {
            return ((Callable<?>) this.supplier).call();
        }
        return ((java.util.function.Supplier<?>) this.supplier).get();
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Object source;
        try {
            source = supply();
            if (source == null) {
                throw new NullPointerException("The supplier returned a null source");
            }
        } catch (Throwable error) {
            observer.onSubscribe(new DisposableResource() {
                private boolean disposed;

                @Override
                public void dispose() {
                    this.disposed = true;
                }

                @Override
                public boolean isDisposed() {
                    return this.disposed;
                }
            });
            observer.onError(error);
            return;
        }
        Observable.wrap(source).subscribe(observer);
    }
}

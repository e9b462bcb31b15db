package app.rx.sources;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * A stream of one item: calls the callable when subscribed and emits what it returns, then
 * completes; an exception it throws goes to onError. Nothing is emitted after dispose.
 */
public final class CallableSource<T> extends Observable<T> {

    public final Callable<? extends T> callable;

    public CallableSource(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        AtomicBoolean disposed = new AtomicBoolean();
        observer.onSubscribe(new DisposableResource() {
            @Override
            public void dispose() {
                disposed.set(true);
            }

            @Override
            public boolean isDisposed() {
                return disposed.get();
            }
        });
        if (disposed.get()) return;
        T value;
        try {
            value = callable.call();
            if (value == null) throw new NullPointerException("Callable returned a null value.");
        } catch (Throwable error) {
            if (!disposed.get()) observer.onError(error);
            return;
        }
        if (disposed.get()) return;
        observer.onNext(value);
        if (!disposed.get()) observer.onComplete();
    }
}

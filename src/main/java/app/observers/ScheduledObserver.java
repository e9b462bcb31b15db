package app.observers;

import app.disposables.Disposable;
import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An observer made of an item callback and an error callback (any of the callback types the flows
 * use); it is also the handle that ends the subscription. An item callback that throws ends the
 * stream with that error.
 */
public final class ScheduledObserver extends AtomicReference<DisposableResource> implements StreamObserver, DisposableResource, Disposable {
    private static final DisposableResource DISPOSED = new DisposableResource() {
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    };

    public final Object onNext;
    public final Object onError;

    public ScheduledObserver(Object onNext, Object onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {
        if (!compareAndSet(null, disposable)) {
            disposable.dispose();
        }
    }

    @Override
    public void onNext(Object value) {
        if (isDisposed()) {
            return;
        }
        try {
            Observable.Fn.accept(onNext, value);
        } catch (Throwable error) {
            dispose();
            deliverError(error);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (isDisposed()) {
            return;
        }
        lazySet(DISPOSED);
        deliverError(error);
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DISPOSED);
        }
    }

    private void deliverError(Throwable error) {
        try {
            Observable.Fn.accept(onError, error);
        } catch (Throwable failure) {
            Thread current = Thread.currentThread();
            current.getUncaughtExceptionHandler().uncaughtException(current, failure);
        }
    }

    @Override
    public void dispose() {
        DisposableResource current = getAndSet(DISPOSED);
        if (current != null && current != DISPOSED) {
            current.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == DISPOSED;
    }
}

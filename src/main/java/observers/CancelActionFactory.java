package observers;

import app.disposables.Disposable;
import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that hands each value to a consumer and an error to the error consumer, and is the
 * subscription's handle: disposing it disposes the upstream. After an error or completion, or
 * once disposed, it takes nothing more.
 */
public final class CancelActionFactory implements StreamObserver, Disposable, disposables.SubscriptionHandle {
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
    private final AtomicReference<DisposableResource> upstream = new AtomicReference<>();

    public CancelActionFactory(Object onNext, Object onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {
        if (!upstream.compareAndSet(null, disposable)) {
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
            DisposableResource current = upstream.getAndSet(DISPOSED);
            if (current != null && current != DISPOSED) {
                current.dispose();
            }
            deliverError(error);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (upstream.getAndSet(DISPOSED) == DISPOSED) {
            return;
        }
        deliverError(error);
    }

    @Override
    public void onComplete() {
        upstream.set(DISPOSED);
    }

    private void deliverError(Throwable error) {
        try {
            Observable.Fn.accept(onError, error);
        } catch (Throwable inner) {
            inner.addSuppressed(error);
            throw new IllegalStateException("The error consumer failed", inner);
        }
    }

    @Override
    public void dispose() {
        DisposableResource current = upstream.getAndSet(DISPOSED);
        if (current != null && current != DISPOSED) {
            current.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return upstream.get() == DISPOSED;
    }
}

package app.observers;

import app.functional.ValueConsumer;
import app.rx.dispose.DisposableResource;
import functions.Action;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes a completable with two callbacks, one run on completion and one given the error; it is
 * also the handle that ends the subscription. A completion callback that throws passes its
 * failure to the error callback.
 */
public final class CompletionObserver extends AtomicReference<DisposableResource>
        implements app.rx.CompletionObserver, DisposableResource {
    private static final DisposableResource DISPOSED = new DisposableResource() {
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    };

    public final int kind;
    public final ValueConsumer onError;
    public final Action onComplete;

    public CompletionObserver(int kind, ValueConsumer onError, Action onComplete) {
        this.kind = kind;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {
        if (!compareAndSet(null, disposable)) {
            disposable.dispose();
        }
    }

    @Override
    public void onComplete() {
        if (getAndSet(DISPOSED) == DISPOSED) {
            return;
        }
        try {
            onComplete.run();
        } catch (Throwable error) {
            onError.accept(error);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (getAndSet(DISPOSED) == DISPOSED) {
            return;
        }
        onError.accept(error);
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

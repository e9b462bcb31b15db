package app.observers;

import app.disposables.Cancellable;
import app.functional.ValueConsumer;
import app.rx.CompletableObserver;
import functions.Action;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes a completable with two callbacks, one run on completion and one given the error; it is
 * also the handle that ends the subscription (dispose or cancel). A completion callback that
 * throws passes its failure to the error callback.
 */
public final class ActionObserver extends AtomicReference<Cancellable> implements CompletableObserver, Cancellable {
    private static final Cancellable DONE = new Cancellable() {
        @Override
        public void cancel() {
        }

        @Override
        public boolean isCancelled() {
            return true;
        }
    };

    public final int kind;
    public final ValueConsumer onError;
    public final Action onComplete;

    public ActionObserver(int kind, ValueConsumer onError, Action onComplete) {
        this.kind = kind;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Cancellable upstream) {
        if (!compareAndSet(null, upstream)) {
            upstream.cancel();
        }
    }

    @Override
    public void onComplete() {
        if (getAndSet(DONE) == DONE) {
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
        if (getAndSet(DONE) == DONE) {
            return;
        }
        onError.accept(error);
    }

    @Override
    public void cancel() {
        Cancellable current = getAndSet(DONE);
        if (current != null && current != DONE) {
            current.cancel();
        }
    }

    public void dispose() {
        cancel();
    }

    @Override
    public boolean isCancelled() {
        return get() == DONE;
    }
}

package app.observers;

import app.disposables.Disposable;
import app.functional.ValueConsumer;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stream observer that hands each item to a value callback and an error to an error callback;
 * it keeps the upstream subscription so the owner can dispose it. After dispose or the end of
 * the stream nothing more is delivered.
 */
public final class LambdaObserver extends AtomicReference<DisposableResource> implements StreamObserver, Disposable {

    public final ValueConsumer onNext;
    public final ValueConsumer onError;

    private volatile boolean disposed;
    private volatile boolean done;

    public LambdaObserver(ValueConsumer onNext, ValueConsumer onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(DisposableResource upstream) {
        if (disposed || done) {
            upstream.dispose();
        } else {
            set(upstream);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object value) {
        if (disposed || done) {
            return;
        }
        try {
            onNext.accept(value);
        } catch (Throwable failure) {
            // A failing callback ends the subscription and goes to the error callback.
            DisposableResource upstream = getAndSet(null);
            if (upstream != null) {
                upstream.dispose();
            }
            onError(failure);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onError(Throwable error) {
        if (disposed || done) {
            uncaught(error);
            return;
        }
        done = true;
        set(null);
        try {
            if (onError != null) {
                onError.accept(error);
            } else {
                uncaught(error);
            }
        } catch (Throwable failure) {
            uncaught(failure);
        }
    }

    @Override
    public void onComplete() {
        if (disposed || done) {
            return;
        }
        done = true;
        set(null);
    }

    private static void uncaught(Throwable failure) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, failure);
        }
    }

    @Override
    public void cancel() {
        disposed = true;
        DisposableResource upstream = getAndSet(null);
        if (upstream != null) {
            upstream.dispose();
        }
    }

    @Override
    public boolean isCancelled() {
        return disposed;
    }

    @Override
    public void dispose() {
        cancel();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}

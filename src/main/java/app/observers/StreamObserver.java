package app.observers;

import app.disposables.Disposable;
import app.flow.FlowUtils;
import app.functional.ThrowingRunnable;
import app.functional.ValueConsumer;
import app.rx.dispose.DisposableResource;

import java.util.function.Consumer;

/**
 * Subscribes an item callback and an error callback (and optionally a completion action) to a
 * stream, and keeps the subscription so it can be disposed.
 */
public final class StreamObserver implements app.rx.StreamObserver, Disposable, app.disposal.Subscription {
    public final Object onNext;
    public final Object onError;
    public final Object onComplete;
    private volatile DisposableResource upstream;
    private volatile boolean disposed;
    private boolean done;

    public StreamObserver(Object onNext, Object onError) {
        this(onNext, onError, null);
    }

    public StreamObserver(Object onNext, Object onError, Object onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {
        if (disposed) {
            disposable.dispose();
        } else {
            upstream = disposable;
        }
    }

    @Override
    public void onNext(Object value) {
        if (disposed || done) {
            return;
        }
        try {
            accept(onNext, value);
        } catch (Throwable error) {
            dispose();
            onError(error);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (done) {
            FlowUtils.reportError(error);
            return;
        }
        done = true;
        try {
            if (onError == null) {
                FlowUtils.reportError(error);
            } else {
                accept(onError, error);
            }
        } catch (Throwable t) {
            FlowUtils.reportError(t);
        }
    }

    @Override
    public void onComplete() {
        if (disposed || done) {
            return;
        }
        done = true;
        try {
            if (onComplete instanceof ThrowingRunnable) {
                ((ThrowingRunnable) onComplete).run();
            } else if (onComplete instanceof Runnable) {
                ((Runnable) onComplete).run();
            }
        } catch (Throwable t) {
            FlowUtils.reportError(t);
        }
    }

    @Override
    public void dispose() {
        disposed = true;
        DisposableResource current = upstream;
        upstream = null;
        if (current != null) {
            current.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void cancel() {
        dispose();
    }

    @Override
    public boolean isCancelled() {
        return disposed;
    }

    private static void accept(Object callback, Object value) throws Throwable {
        if (callback instanceof ValueConsumer) {
            ((ValueConsumer) callback).accept(value);
        } else if (callback instanceof Consumer) {
            ((Consumer) callback).accept(value);
        } else if (callback instanceof Vh.f_2) {
            ((Vh.f_2) callback).accept(value);
        }
    }
}

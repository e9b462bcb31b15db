package app.rx.tasks;

import app.disposables.Cancellable;
import app.rx.SingleObserver;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Handle of a task started without callbacks: the outcome is dropped, except an error, which goes
 * to the thread's uncaught-exception handler. Disposing it cancels the running task.
 */
public final class TaskSubscription extends AtomicReference<Cancellable> implements SingleObserver, Cancellable {

    private volatile boolean disposed;

    @Override
    public void onSubscribe(Cancellable upstream) {
        if (disposed) {
            upstream.dispose();
        } else {
            set(upstream);
        }
    }

    @Override
    public void onComplete() {
        set(null);
    }

    @Override
    public void onSuccess(Object result) {
        set(null);
    }

    @Override
    public void onError(Throwable error) {
        set(null);
        if (!disposed) {
            Thread thread = Thread.currentThread();
            Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
            if (handler != null) {
                handler.uncaughtException(thread, error);
            }
        }
    }

    @Override
    public void cancel() {
        disposed = true;
        Cancellable upstream = getAndSet(null);
        if (upstream != null) {
            upstream.dispose();
        }
    }

    @Override
    public boolean isCancelled() {
        return disposed;
    }
}

package jobs;

import app.disposables.Cancellable;
import app.reactive.Completable2;
import app.rx.CompletableObserver;

import java.util.concurrent.Callable;
import java.util.function.Supplier;

/**
 * A session job that fails at once when subscribed: with the given error, or with the error a
 * supplier gives on each subscription. The kind is the caller's tag and does not change the work.
 */
public final class ErrorJob extends Completable2 {
    public final Object error;
    public final int kind;

    public ErrorJob(Object error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Throwable failure;
        try {
            failure = errorFor();
        } catch (Throwable supplierError) {
            failure = supplierError;
        }
        observer.onSubscribe(EmptyJob.Done.HANDLE);
        observer.onError(failure);
    }

    private Throwable errorFor() throws Exception {
        Object value = error;
        if (value instanceof Supplier) {
            value = ((Supplier<?>) value).get();
        } else if (value instanceof Callable) {
            value = ((Callable<?>) value).call();
        }
        if (value == null) {
            return new NullPointerException("The error is null");
        }
        return (Throwable) value;
    }
}

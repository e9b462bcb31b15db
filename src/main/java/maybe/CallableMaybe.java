package maybe;

import java.util.concurrent.Callable;

import app.disposables.Cancellable;
import app.rx.Maybe2;
import app.rx.MaybeObserver;

/**
 * A maybe that runs a callable for each subscriber: a value is emitted, a null result completes
 * empty, and a thrown exception becomes the error. A subscriber that cancels first gets nothing.
 */
public final class CallableMaybe extends Maybe2<Object> {
    public final Callable<?> callable;
    public final int mode;

    public CallableMaybe(Callable<?> callable, int mode) {
        this.callable = callable;
        this.mode = mode;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        final boolean[] cancelled = {false};
        observer.onSubscribe(new Cancellable() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }

            @Override
            public boolean isCancelled() {
                return cancelled[0];
            }
        });
        if (cancelled[0]) {
            return;
        }
        Object value;
        try {
            value = callable.call();
        } catch (Throwable error) {
            if (!cancelled[0]) {
                observer.onError(error);
            }
            return;
        }
        if (cancelled[0]) {
            return;
        }
        if (value == null) {
            observer.onComplete();
        } else {
            observer.onSuccess(value);
        }
    }
}

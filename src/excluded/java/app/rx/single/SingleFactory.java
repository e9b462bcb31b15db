package app.rx.single;

import app.disposables.Cancellable;
import app.rx.Single2;
import app.rx.SingleObserver;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A single whose value is what the callable returns when subscribed (kind 0); a null result or a
 * thrown exception fails it. Nothing is delivered once the subscription is cancelled.
 */
public final class SingleFactory extends Single2 {
    public final Callable<?> callable;
    public final int kind;

    public SingleFactory(Callable<?> callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        AtomicBoolean cancelled = new AtomicBoolean();
        observer.onSubscribe(new Cancellable() {
            @Override
            public void dispose() {
                cancelled.set(true);
            }

            @Override
            public boolean isDisposed() {
                return cancelled.get();
            }
        });
        Object value;
        try {
            value = callable.call();
            if (value == null) {
                throw new NullPointerException("The callable returned a null value");
            }
        } catch (Throwable error) {
            if (!cancelled.get()) {
                observer.onError(error);
            }
            return;
        }
        if (!cancelled.get()) {
            observer.onSuccess(value);
        }
    }
}

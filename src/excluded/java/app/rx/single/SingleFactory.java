package app.rx.single;

import app.disposables.Cancellable;
import app.rx.Single2;
import app.rx.SingleObserver;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A single made when subscribed from what the callable gives (kind 0): a single it gives is
 * subscribed to and its outcome relayed; any other value is the result. A null result or a thrown
 * exception fails it. Nothing is delivered once the subscription is cancelled.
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
        AtomicReference<Cancellable> inner = new AtomicReference<>();
        observer.onSubscribe(new Cancellable() {
            @Override
            public void dispose() {
                cancelled.set(true);
                Cancellable running = inner.getAndSet(null);
                if (running != null) {
                    running.cancel();
                }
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
        if (cancelled.get()) {
            return;
        }
        if (value instanceof Single2) {
            ((Single2<?>) value).subscribe(new SingleObserver() {
                @Override
                public void onSubscribe(Cancellable upstream) {
                    inner.set(upstream);
                    if (cancelled.get()) {
                        upstream.cancel();
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    if (!cancelled.get()) {
                        observer.onSuccess(result);
                    }
                }

                @Override
                public void onComplete() {
                    if (!cancelled.get()) {
                        observer.onComplete();
                    }
                }

                @Override
                public void onError(Throwable error) {
                    if (!cancelled.get()) {
                        observer.onError(error);
                    }
                }
            });
            return;
        }
        observer.onSuccess(value);
    }
}

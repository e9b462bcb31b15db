package maybes;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.disposables.Cancellable;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;

/**
 * A maybe whose value is asked for when it is subscribed, from a Callable, a ValueSupplier or a
 * Vh.k: a null value completes it without one; a thrown error fails it.
 */
public final class ValueSupplier extends MaybeStream<Object> {
    public final Object source;

    public ValueSupplier(Object source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        AtomicBoolean cancelled = new AtomicBoolean();
        observer.onSubscribe(new Cancellable() {
            @Override
            public void cancel() {
                cancelled.set(true);
            }

            @Override
            public boolean isCancelled() {
                return cancelled.get();
            }
        });
        if (cancelled.get()) return;
        Object value;
        try {
            if (source instanceof Callable) {
                value = ((Callable<?>) source).call();
            } else if (source instanceof app.functional.ValueSupplier) {
                value = ((app.functional.ValueSupplier) source).get();
            } else {
                value = ((Vh.k<?>) source).get();
            }
        } catch (Throwable error) {
            if (!cancelled.get()) observer.onError(error);
            return;
        }
        if (cancelled.get()) return;
        if (value == null) observer.onComplete();
        else observer.onSuccess(value);
    }
}

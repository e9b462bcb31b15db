package app.single;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.disposables.Cancellable;
import app.functional.ValueSupplier;
import app.rx.SingleObserver;
import app.rx.SingleStream;

/**
 * A single whose value is asked for when it is subscribed, from a ValueSupplier or a Callable (kind
 * 0, the one its callers build); a null value or a thrown error fails it.
 */
public final class SingleFromSupplier extends SingleStream<Object> {
    public final Object source;
    public final int kind;

    public SingleFromSupplier(Object source, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("SingleFromSupplier has no kind " + kind);
        }
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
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
            value = source instanceof ValueSupplier ? ((ValueSupplier) source).get() : ((Callable<?>) source).call();
        } catch (Throwable error) {
            if (!cancelled.get()) observer.onError(error);
            return;
        }
        if (cancelled.get()) return;
        if (value == null) observer.onError(new NullPointerException("The supplier returned a null value."));
        else observer.onSuccess(value);
    }
}

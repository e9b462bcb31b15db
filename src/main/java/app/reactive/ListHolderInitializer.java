package app.reactive;

import Vh.k;
import app.disposables.Cancellable;
import app.rx.Single2;
import app.rx.SingleObserver;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A Single whose value a supplier makes anew for each subscriber, when it subscribes (kind 0, the
 * one the lookups use). A throwing supplier, or a null value, ends in onError; a subscriber that
 * cancelled before the value came gets nothing.
 */
public final class ListHolderInitializer<T> extends Single2<T> {
    public final k supplier;
    public final int kind;

    public ListHolderInitializer(k supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        Handle handle = new Handle();
        observer.onSubscribe(handle);
        if (handle.isCancelled()) {
            return;
        }
        Object value;
        try {
            value = supplier.get();
            if (value == null) {
                throw new NullPointerException("The supplier returned a null value");
            }
        } catch (Throwable error) {
            if (!handle.isCancelled()) {
                observer.onError(error);
            }
            return;
        }
        if (!handle.isCancelled()) {
            observer.onSuccess(value);
        }
    }

    /** The subscriber's handle: cancel only marks it cancelled. */
    static final class Handle implements Cancellable {
        final AtomicBoolean cancelled = new AtomicBoolean();

        @Override
        public void cancel() {
            cancelled.set(true);
        }

        @Override
        public boolean isCancelled() {
            return cancelled.get();
        }
    }
}

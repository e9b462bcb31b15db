package operators;

import java.util.concurrent.Callable;

import app.disposables.Cancellable;
import app.rx.Maybe2;
import app.rx.MaybeObserver;

/**
 * A maybe that calls its supplier only when subscribed (kind 1): a null answer completes empty, a
 * value is passed on, a thrown error is signalled.
 */
public final class DeferredMaybe extends Maybe2<Object> {
    public final Callable supplier;
    public final int kind;

    public DeferredMaybe(Callable supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        if (kind != 1) {
            throw new IllegalStateException("DeferredMaybe: unknown kind " + kind);
        }
        final boolean[] cancelled = new boolean[1];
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
        Object value;
        try {
            value = supplier.call();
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

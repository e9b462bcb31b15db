// Written from its caller (material.sidesheet.DispatchRunnable kind 17): a single whose value a call gives when it is subscribed (Single.fromCallable).
package sources;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.disposables.Cancellable;
import app.rx.Single2;
import app.rx.SingleObserver;

/** Runs the call on each subscription (kind 0) and gives its value, or its failure, unless cancelled first. */
public final class CallableSource extends Single2<Object> {
    public final Callable<?> call;
    public final int kind;

    public CallableSource(Callable<?> call, int kind) {
        this.call = call;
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
        Object value;
        try {
            value = call.call();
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

package sources;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.disposables.Disposable;
import app.flow.FlowUtils;
import app.rx.Single2;
import app.rx.SingleObserver;

/**
 * Single that calls its callable (a Callable or a Supplier) for each subscriber and gives the
 * result, or the error the call
 * throws; a null result is an error, and a subscriber that disposed first hears nothing. The kind
 * (0 or 2 at its sites) doesn't change that.
 */
public final class CallableSingle extends Single2<Object> {
    /** A Callable, or a Supplier. */
    public final Object callable;
    public final int kind;

    public CallableSingle(Object callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        final AtomicBoolean disposed = new AtomicBoolean();
        observer.onSubscribe(new Disposable() {
            @Override
            public void dispose() {
                disposed.set(true);
            }

            @Override
            public boolean isDisposed() {
                return disposed.get();
            }
        });
        Object result;
        try {
            result = callable instanceof Callable
                    ? ((Callable<?>) callable).call()
                    : ((java.util.function.Supplier<?>) callable).get();
            if (result == null) {
                throw new NullPointerException("The callable returned a null value");
            }
        } catch (Throwable error) {
            if (disposed.get()) {
                FlowUtils.reportError(error);
            } else {
                observer.onError(error);
            }
            return;
        }
        if (!disposed.get()) {
            observer.onSuccess(result);
        }
    }
}

package di;

import java.util.concurrent.Callable;
import java.util.function.Supplier;

/**
 * The maybe whose value is what the callable returns when subscribed (from callable): a null
 * result completes without a value, a thrown exception fails it.
 */
public final class w_2 extends Sh.g_2 {
    public final Object callable;

    public w_2(Object callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(Sh.i_2 observer) {
        Flag handle = new Flag();
        observer.b(handle);
        if (handle.isDisposed()) {
            return;
        }
        Object value;
        try {
            value = call();
        } catch (Throwable error) {
            if (!handle.isDisposed()) {
                observer.onError(error);
            } else {
                app.flow.FlowUtils.reportError(error);
            }
            return;
        }
        if (handle.isDisposed()) {
            return;
        }
        if (value == null) {
            observer.onComplete();
        } else {
            observer.onSuccess(value);
        }
    }

    private Object call() throws Exception {
        if (callable instanceof Callable) {
            return ((Callable<?>) callable).call();
        }
        if (callable instanceof Supplier) {
            return ((Supplier<?>) callable).get();
        }
        throw new ClassCastException(callable.getClass().getName() + " is not a callable");
    }

    /** The handle of the one call: c() stops its result from being delivered. */
    static final class Flag implements Th.c_2 {
        private volatile boolean disposed;

        @Override
        public void c() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}

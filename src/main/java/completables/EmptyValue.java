package completables;

import app.disposables.Cancellable;
import app.rx.Single;
import app.rx.SingleObserver;

/** The step that completes at once with no value; one shared instance. */
public final class EmptyValue extends Single<Object> {
    public static final EmptyValue INSTANCE = new EmptyValue();
    public static final EmptyValue instance = INSTANCE;

    private EmptyValue() {
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        Flag handle = new Flag();
        observer.onSubscribe(handle);
        if (!handle.isDisposed()) {
            observer.onComplete();
        }
    }

    /** A subscription handle that only records being disposed. */
    static final class Flag implements Cancellable {
        volatile boolean disposed;

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}

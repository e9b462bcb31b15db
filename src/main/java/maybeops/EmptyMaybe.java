package maybeops;

import app.disposables.Cancellable;
import app.rx.MaybeObserver;
import app.rx.MaybeValue;

/**
 * The maybe that completes at once without a value; one shared instance.
 */
public final class EmptyMaybe extends MaybeValue<Object> {
    public static final EmptyMaybe INSTANCE = new EmptyMaybe();

    private EmptyMaybe() {
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        Cancellable handle = new Cancellable() {
            private volatile boolean cancelled;

            @Override
            public void cancel() {
                cancelled = true;
            }

            @Override
            public boolean isCancelled() {
                return cancelled;
            }
        };
        observer.onSubscribe(handle);
        if (!handle.isCancelled()) {
            observer.onComplete();
        }
    }
}

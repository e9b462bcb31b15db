package rxops;

import app.disposables.Cancellable;
import app.rx.Single;
import app.rx.SingleObserver;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Single that runs an action on subscription and completes without a value; a throwing action
 * gives its error, and a subscriber that cancelled first hears nothing.
 */
public final class ActionWrapper extends Single<Object> {
    public final Vh.a_2 action;
    public final int kind;

    public ActionWrapper(Vh.a_2 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        final AtomicBoolean disposed = new AtomicBoolean();
        observer.onSubscribe(new Cancellable() {
            @Override
            public void dispose() {
                disposed.set(true);
            }

            @Override
            public boolean isDisposed() {
                return disposed.get();
            }
        });
        if (disposed.get()) {
            return;
        }
        try {
            action.run();
        } catch (Throwable error) {
            if (!disposed.get()) {
                observer.onError(error);
            }
            return;
        }
        if (!disposed.get()) {
            observer.onComplete();
        }
    }
}

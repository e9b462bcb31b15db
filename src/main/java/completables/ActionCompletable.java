package completables;

import app.disposables.Cancellable;
import app.rx.Completable;
import app.rx.CompletableObserver;
import app.rx.Observable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the action once for each subscriber and completes, or ends with the error the action throws
 * (kind 2, the one its callers build). Nothing is run when the subscriber disposed at once.
 */
public final class ActionCompletable extends Completable {
    public final Object action;
    public final int kind;

    public ActionCompletable(Object action, int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("ActionCompletable has no kind " + kind);
        }
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        AtomicBoolean disposed = new AtomicBoolean();
        observer.onSubscribe(new Cancellable() {
            @Override
            public void cancel() {
                disposed.set(true);
            }

            @Override
            public boolean isCancelled() {
                return disposed.get();
            }

            public void dispose() {
                cancel();
            }

            public boolean isDisposed() {
                return isCancelled();
            }
        });
        if (disposed.get()) {
            return;
        }
        try {
            Observable.Fn.run(action);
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

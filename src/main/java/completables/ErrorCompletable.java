package completables;

import app.rx.Single;
import app.rx.SingleObserver;

/**
 * The step that fails at once with the given error (kind 1, the one its callers build), for each
 * subscriber that has not disposed.
 */
public final class ErrorCompletable extends Single<Object> {
    public final Throwable error;
    public final int kind;

    public ErrorCompletable(Throwable error, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("ErrorCompletable has no kind " + kind);
        }
        this.error = java.util.Objects.requireNonNull(error, "error is null");
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        EmptyValue.Flag handle = new EmptyValue.Flag();
        observer.onSubscribe(handle);
        if (!handle.isDisposed()) {
            observer.onError(error);
        }
    }
}

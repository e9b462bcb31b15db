package disposal;

import app.disposables.Disposable;
import app.rx.Observer;

/**
 * The handle of a subscription that holds nothing: there is nothing to release, and it counts as
 * disposed. error and complete end an observer at once with it.
 */
public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
        // Holds no resource, so there is nothing to release.
    }

    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }

    /** Gives observer this handle, then the error. */
    public static void error(Throwable error, Observer observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(error);
    }

    /** Gives observer this handle, then completes it. */
    public static void complete(Observer observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }
}

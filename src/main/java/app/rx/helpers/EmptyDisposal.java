package app.rx.helpers;

import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * The handle of a stream that holds nothing and counts as disposed; error and complete end an
 * observer at once with it.
 */
public enum EmptyDisposal implements DisposableResource {
    INSTANCE;

    @Override
    public void dispose() {
        // Holds no resource, so there is nothing to release.
    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    /** Gives observer this handle, then the error. */
    public static void error(Throwable error, StreamObserver observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(error);
    }

    /** Gives observer this handle, then completes it. */
    public static void complete(StreamObserver observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }
}

package app.rx;

import app.disposables.Cancellable;

/**
 * Observer that receives its subscription handle, then either completion or an error.
 */
public interface CompletableObserver {

    /**
     * Delivered first, before completion or error.
     */
    void onSubscribe(Cancellable disposable);

    void onComplete();
    void onError(Throwable error);
}

package app.rx;

import app.disposables.Cancellable;

/**
 * Observer that receives its subscription handle, then a value, completion or an error.
 */
public interface SingleObserver {

    void onSubscribe(Cancellable disposable);

    void onComplete();
    void onError(Throwable error);

    /**
     * Carries the single result value.
     */
    void onSuccess(Object result);
}

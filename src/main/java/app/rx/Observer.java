package app.rx;

import app.disposables.Disposable;

/**
 * Receives a stream's events: its subscription handle first, then any number of values, then at
 * most one of onError and onComplete.
 */
public interface Observer {

    void onSubscribe(Disposable disposable);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();

    /** A single value: the value, then completion. */
    default void onSuccess(Object value) {
        onNext(value);
        onComplete();
    }
}

package app.rx;

import app.rx.dispose.DisposableResource;

/**
 * Receives a stream's events: the subscription handle first, then values, then one terminal event.
 */
public interface StreamObserver {

    void onSubscribe(DisposableResource disposable);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}

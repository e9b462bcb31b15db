package app.rx;

import app.rx.dispose.DisposableResource;

/**
 * Receives the end of a completable: its handle first, then either completion or an error.
 */
public interface CompletionObserver {

    void onSubscribe(DisposableResource disposable);

    void onComplete();

    void onError(Throwable error);
}

package app.rx;

import app.disposables.Cancellable;
import app.disposables.Disposable;

/**
 * The onSubscribe step the Completable, Maybe and Single observers share: the handle comes as a
 * Cancellable or as a Disposable, and an observer writes the form it takes; the other form goes
 * through it (a plain Cancellable is handed on as a Disposable whose dispose is its cancel).
 */
public interface HandleReceiver {

    default void onSubscribe(Cancellable disposable) {
        if (disposable == null || disposable instanceof Disposable) {
            onSubscribe((Disposable) disposable);
            return;
        }
        onSubscribe(new Disposable() {
            @Override
            public void dispose() {
                disposable.cancel();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isCancelled();
            }
        });
    }

    default void onSubscribe(Disposable disposable) {
        onSubscribe((Cancellable) disposable);
    }
}

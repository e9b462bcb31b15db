package reactive.completable;

import app.disposables.Cancellable;
import app.rx.Completable;
import app.rx.CompletableObserver;

/**
 * A completable that completes as soon as it is subscribed; INSTANCE is shared.
 */
public final class EmptyCompletable extends Completable {
    public static final EmptyCompletable INSTANCE = new EmptyCompletable();

    private EmptyCompletable() {
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(Done.HANDLE);
        observer.onComplete();
    }

    /** The handle of work that already finished: always disposed. */
    enum Done implements Cancellable {
        HANDLE;

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCancelled() {
            return true;
        }
    }
}

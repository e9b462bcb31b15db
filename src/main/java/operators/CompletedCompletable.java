package operators;

import app.disposables.Cancellable;
import app.rx.Completable;
import app.rx.CompletableObserver;

/** A completable that completes as soon as it is subscribed; INSTANCE is shared. */
public final class CompletedCompletable extends Completable {
    public static final CompletedCompletable INSTANCE = new CompletedCompletable();

    private CompletedCompletable() {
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
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    }
}

package completions;

import app.disposables.Cancellable;
import app.reactive.Completable2;
import app.rx.CompletableObserver;

/** The completable that does nothing and completes as soon as it is subscribed; INSTANCE is shared. */
public final class Noops extends Completable2 {
    public static final Noops INSTANCE = new Noops();

    private Noops() {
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

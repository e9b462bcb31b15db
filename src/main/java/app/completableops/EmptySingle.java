package app.completableops;

import app.disposables.Cancellable;
import app.rx.Completable;
import app.rx.CompletableObserver;

/** The completable that completes at once, doing nothing; INSTANCE is its one instance. */
public final class EmptySingle extends Completable {

    public static final EmptySingle INSTANCE = new EmptySingle();

    private EmptySingle() {
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(Done.INSTANCE);
        observer.onComplete();
    }

    /** The handle of something already over. */
    enum Done implements Cancellable {
        INSTANCE;

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCancelled() {
            return true;
        }
    }
}

package completableops;

import app.disposables.Cancellable;
import app.rx.Completable;
import app.rx.CompletableObserver;

/** The completable that completes at once, doing nothing; INSTANCE is its one instance. */
public final class CompletedSource extends Completable {
    public static final CompletedSource INSTANCE = new CompletedSource();

    private CompletedSource() {
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(Done.INSTANCE);
        observer.onComplete();
    }

    /** The handle of work already over. */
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

package jobs;

import app.disposables.Cancellable;
import app.reactive.Completable2;
import app.rx.CompletableObserver;

/** A session job with nothing to do: it completes as soon as it is subscribed; INSTANCE is shared. */
public final class EmptyJob extends Completable2 {
    public static final EmptyJob INSTANCE = new EmptyJob();

    private EmptyJob() {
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

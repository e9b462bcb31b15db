package outcome;

import app.disposables.Cancellable;
import app.rx.Single;
import app.rx.SingleObserver;

/** The single with no result: it completes without a value as soon as it is subscribed; instance is shared. */
public final class EmptyResult extends Single<Object> {
    public static final EmptyResult instance = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        observer.onSubscribe(Done.HANDLE);
        observer.onComplete();
    }

    /** The handle of work already over: always disposed. */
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

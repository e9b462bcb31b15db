package results;

import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/** The stream with no items: it completes as soon as it is subscribed; VALUE is shared. */
public final class EmptyResult extends Observable<Object> {
    public static final EmptyResult VALUE = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        observer.onSubscribe(Done.HANDLE);
        observer.onComplete();
    }

    /** The handle of a stream already over: always disposed. */
    enum Done implements DisposableResource {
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

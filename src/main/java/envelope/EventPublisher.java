package envelope;

import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * A stream with one observer at a time; closing completes that observer once
 * (ClearTask kind 19 does so and clears downstream).
 */
public final class EventPublisher extends Observable2<Object> {
    /** The observer now subscribed; null before the first one and after close. */
    public volatile StreamObserver downstream;

    @Override
    public void subscribeActual(StreamObserver observer) {
        if (downstream != null) {
            observer.onSubscribe(new Closed());
            observer.onError(new IllegalStateException("Publisher allows only one observer."));
            return;
        }
        downstream = observer;
        observer.onSubscribe(new DisposableResource() {
            private volatile boolean disposed;

            @Override
            public void dispose() {
                disposed = true;
                if (downstream == observer) {
                    downstream = null;
                }
            }

            @Override
            public boolean isDisposed() {
                return disposed;
            }
        });
    }

    private static final class Closed implements DisposableResource {
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    }
}

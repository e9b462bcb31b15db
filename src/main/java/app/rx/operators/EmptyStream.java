package app.rx.operators;

import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * The stream that completes at once without items; one shared instance.
 */
public final class EmptyStream extends Observable2 {
    public static final EmptyStream INSTANCE = new EmptyStream();

    private EmptyStream() {
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        boolean[] disposed = new boolean[1];
        observer.onSubscribe(new DisposableResource() {
            @Override
            public void dispose() {
                disposed[0] = true;
            }

            @Override
            public boolean isDisposed() {
                return disposed[0];
            }
        });
        if (!disposed[0]) {
            observer.onComplete();
        }
    }
}

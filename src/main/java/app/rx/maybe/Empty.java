package app.rx.maybe;

import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/** The stream with no items: each observer gets a finished handle and completion at once. */
public final class Empty extends Observable2<Object> {
    public static final Empty EMPTY = new Empty();

    private Empty() {
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        observer.onSubscribe(new DisposableResource() {
            @Override
            public void dispose() {
            }

            @Override
            public boolean isDisposed() {
                return true;
            }
        });
        observer.onComplete();
    }
}

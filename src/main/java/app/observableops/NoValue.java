package app.observableops;

import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/** A stream that gives no value and completes at once. */
public final class NoValue extends Observable<Object> {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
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

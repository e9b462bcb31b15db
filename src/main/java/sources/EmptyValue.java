package sources;

import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/** The stream that emits nothing and completes at once; one shared instance. */
public final class EmptyValue extends Observable<Object> {
    public static final EmptyValue instance = new EmptyValue();
    public static final EmptyValue INSTANCE = instance;

    private EmptyValue() {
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

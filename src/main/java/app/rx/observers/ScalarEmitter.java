package app.rx.observers;

import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Emits one value and then completes, when run, unless disposed first.
 */
public final class ScalarEmitter implements DisposableResource, Runnable {
    public final StreamObserver observer;
    public final Object value;
    private final AtomicBoolean disposed = new AtomicBoolean();
    private final AtomicBoolean ran = new AtomicBoolean();

    public ScalarEmitter(StreamObserver observer, Object value) {
        this.observer = observer;
        this.value = value;
    }

    @Override
    public void run() {
        if (disposed.get() || !ran.compareAndSet(false, true)) {
            return;
        }
        observer.onNext(value);
        if (!disposed.get()) {
            observer.onComplete();
        }
    }

    @Override
    public void dispose() {
        disposed.set(true);
    }

    @Override
    public boolean isDisposed() {
        return disposed.get();
    }
}

package observers;

import app.functional.ValueConsumer;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * An observer made of an item consumer and an error consumer (each a ValueConsumer or a
 * java.util.function.Consumer); it is also the handle that ends the subscription. An item consumer
 * that throws ends the stream with that error.
 */
public final class ObserverConsumer extends AtomicReference<DisposableResource> implements StreamObserver, DisposableResource {
    private static final DisposableResource DISPOSED = new DisposableResource() {
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    };

    public final Object onNext;
    public final Object onError;

    public ObserverConsumer(Object onNext, Object onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @SuppressWarnings("unchecked")
    static void deliver(Object consumer, Object value) {
        if (consumer instanceof ValueConsumer) {
            ((ValueConsumer) consumer).accept(value);
        } else {
            ((Consumer<Object>) consumer).accept(value);
        }
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {
        if (!compareAndSet(null, disposable)) {
            disposable.dispose();
        }
    }

    @Override
    public void onNext(Object value) {
        if (isDisposed()) {
            return;
        }
        try {
            deliver(this.onNext, value);
        } catch (Throwable error) {
            dispose();
            deliver(this.onError, error);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (isDisposed()) {
            return;
        }
        lazySet(DISPOSED);
        deliver(this.onError, error);
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DISPOSED);
        }
    }

    @Override
    public void dispose() {
        DisposableResource current = getAndSet(DISPOSED);
        if (current != null && current != DISPOSED) {
            current.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == DISPOSED;
    }
}

package observers;

import app.functional.ValueConsumer;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An observer made of two consumers, one for the items and one for the error; it is also the
 * handle that ends the subscription. An item consumer that throws ends the stream with that
 * error.
 */
public class ConsumerObserver extends AtomicReference<DisposableResource> implements StreamObserver, DisposableResource, app.disposables.Disposable, app.rx.disposables.Subscription {
    private static final DisposableResource DISPOSED = new DisposableResource() {
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    };

    public final ValueConsumer onNext;
    public final ValueConsumer onError;

    public ConsumerObserver(ValueConsumer onNext, ValueConsumer onError) {
        this.onNext = onNext;
        this.onError = onError;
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
            onNext.accept(value);
        } catch (Throwable error) {
            dispose();
            deliverError(error);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (isDisposed()) {
            return;
        }
        lazySet(DISPOSED);
        deliverError(error);
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DISPOSED);
        }
    }

    private void deliverError(Throwable error) {
        onError.accept(error);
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

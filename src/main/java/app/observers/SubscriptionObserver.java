// Written from its caller (app.maps.TrackingController): the observer the route tracking subscribes with.
package app.observers;

import app.functional.ValueConsumer;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Passes each item to its consumer and an error to its error consumer. It is closed once the
 * stream has ended or it was disposed; a closed observer takes nothing more, and disposing it
 * ends its subscription.
 */
public final class SubscriptionObserver implements StreamObserver, DisposableResource {
    public final ValueConsumer onNext;
    public final ValueConsumer onError;
    private final AtomicBoolean closed = new AtomicBoolean();
    private volatile DisposableResource upstream;

    public SubscriptionObserver(ValueConsumer onNext, ValueConsumer onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {
        upstream = disposable;
        if (closed.get() && disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onNext(Object value) {
        if (closed.get()) {
            return;
        }
        try {
            onNext.accept(value);
        } catch (Throwable error) {
            dispose();
            onError.accept(error);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (closed.compareAndSet(false, true)) {
            onError.accept(error);
        }
    }

    @Override
    public void onComplete() {
        closed.set(true);
    }

    /** Whether the stream has ended or the observer was disposed. */
    public boolean isClosed() {
        return closed.get();
    }

    @Override
    public void dispose() {
        closed.set(true);
        DisposableResource current = upstream;
        if (current != null) {
            current.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return closed.get();
    }
}

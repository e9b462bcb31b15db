package subjects;

import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A subject for one result: onSuccess gives every subscriber the value followed by completion,
 * onError the error, onComplete completion without a value. Only the first of them counts, and a
 * subscriber that comes later gets that same outcome at once.
 */
public final class SingleSubject extends Observable {
    private final CopyOnWriteArrayList<Subscription> subscribers = new CopyOnWriteArrayList<>();
    private boolean done;
    private boolean hasValue;
    private Object value;
    private Throwable error;

    @Override
    public void subscribeActual(StreamObserver observer) {
        Subscription subscription = new Subscription(observer);
        observer.onSubscribe(subscription);
        synchronized (this) {
            if (!done) {
                subscribers.add(subscription);
                return;
            }
        }
        deliver(subscription);
    }

    public void onSuccess(Object result) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            hasValue = true;
            value = result;
        }
        drain();
    }

    public void onError(Throwable throwable) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            error = throwable;
        }
        drain();
    }

    public void onComplete() {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
        }
        drain();
    }

    /** True once a value, an error or completion came. */
    public synchronized boolean hasResult() {
        return done;
    }

    public boolean hasObservers() {
        return !subscribers.isEmpty();
    }

    private void drain() {
        for (Subscription subscription : subscribers) {
            deliver(subscription);
        }
        subscribers.clear();
    }

    private void deliver(Subscription subscription) {
        if (subscription.disposed) {
            return;
        }
        if (error != null) {
            subscription.downstream.onError(error);
            return;
        }
        if (hasValue && value != null) {
            subscription.downstream.onNext(value);
        }
        subscription.downstream.onComplete();
    }

    /** One subscriber's handle: disposing it stops what the subject would still give it. */
    final class Subscription implements DisposableResource {
        final StreamObserver downstream;
        volatile boolean disposed;

        Subscription(StreamObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            disposed = true;
            subscribers.remove(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}

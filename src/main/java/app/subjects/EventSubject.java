package app.subjects;


import subjects.Subject;
import app.rx.EventSink;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Hot stream: each event goes to the observers subscribed at that moment; late observers get only
 * the terminal event. COMPLETE is the shared marker that value-keeping subjects store once a stream
 * has completed.
 */
public class EventSubject<T> extends Observable2<T> implements StreamObserver, EventSink, subjects.Subject {

    /** Stored in place of a value once the stream completed. */
    public static final Object COMPLETE = new Object() {
        @Override
        public String toString() {
            return "COMPLETE";
        }
    };

    @SuppressWarnings("rawtypes")
    private static final Subscription[] TERMINATED = new Subscription[0];
    @SuppressWarnings("rawtypes")
    private static final Subscription[] EMPTY = new Subscription[0];

    @SuppressWarnings("unchecked")
    private final AtomicReference<Subscription<T>[]> subscribers = new AtomicReference<>((Subscription<T>[]) EMPTY);

    private Throwable error;

    public EventSubject() {
        super();
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Subscription<T> subscription = new Subscription<>(observer, this);
        observer.onSubscribe(subscription);
        if (add(subscription)) {
            // Disposed during onSubscribe: drop it again.
            if (subscription.isDisposed()) {
                remove(subscription);
            }
        } else {
            Throwable failure = error;
            if (failure != null) {
                observer.onError(failure);
            } else {
                observer.onComplete();
            }
        }
    }

    private boolean add(Subscription<T> subscription) {
        for (;;) {
            Subscription<T>[] current = subscribers.get();
            if (current == TERMINATED) {
                return false;
            }
            int n = current.length;
            @SuppressWarnings("unchecked")
            Subscription<T>[] next = new Subscription[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = subscription;
            if (subscribers.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    @SuppressWarnings("unchecked")
    void remove(Subscription<T> subscription) {
        for (;;) {
            Subscription<T>[] current = subscribers.get();
            if (current == TERMINATED || current == EMPTY) {
                return;
            }
            int n = current.length;
            int index = -1;
            for (int i = 0; i < n; i++) {
                if (current[i] == subscription) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            Subscription<T>[] next;
            if (n == 1) {
                next = (Subscription<T>[]) EMPTY;
            } else {
                next = new Subscription[n - 1];
                System.arraycopy(current, 0, next, 0, index);
                System.arraycopy(current, index + 1, next, index, n - index - 1);
            }
            if (subscribers.compareAndSet(current, next)) {
                return;
            }
        }
    }

    /** A subject has no upstream to cancel; once terminated, the handle is disposed at once. */
    @Override
    public void onSubscribe(DisposableResource disposable) {
        if (subscribers.get() == TERMINATED) {
            disposable.dispose();
        }
    }

    @Override
    public void onNext(Object value) {
        if (value == null) {
            throw new NullPointerException("onNext called with a null value.");
        }
        for (Subscription<T> subscription : subscribers.get()) {
            subscription.onNext(value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onError(Throwable throwable) {
        if (throwable == null) {
            throwable = new NullPointerException("onError called with a null Throwable.");
        }
        if (subscribers.get() == TERMINATED) {
            return;
        }
        error = throwable;
        for (Subscription<T> subscription : subscribers.getAndSet((Subscription<T>[]) TERMINATED)) {
            subscription.onError(throwable);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onComplete() {
        if (subscribers.get() == TERMINATED) {
            return;
        }
        for (Subscription<T> subscription : subscribers.getAndSet((Subscription<T>[]) TERMINATED)) {
            subscription.onComplete();
        }
    }

    /**
     * The value's stream: the value as it is now, then every item pushed into this subject after
     * (a store observed through its change events).
     */
    public Observable2 observe(Object current) {
        return startWith(current);
    }

    /**
     * A single of the next value this subject emits after it is subscribed; it fails with
     * NoSuchElementException if the subject completes first, or with the subject's error.
     */
    public app.rx.Single<T> first() {
        EventSubject<T> source = this;
        return new app.rx.Single<T>() {
            @Override
            public void subscribeActual(app.rx.SingleObserver observer) {
                source.subscribeActual(new StreamObserver() {
                    private DisposableResource upstream;
                    private boolean done;

                    @Override
                    public void onSubscribe(DisposableResource disposable) {
                        upstream = disposable;
                        observer.onSubscribe(new app.disposables.Cancellable() {
                            @Override
                            public void dispose() {
                                disposable.dispose();
                            }

                            @Override
                            public boolean isDisposed() {
                                return disposable.isDisposed();
                            }
                        });
                    }

                    @Override
                    public void onNext(Object value) {
                        if (done) {
                            return;
                        }
                        done = true;
                        upstream.dispose();
                        observer.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (done) {
                            return;
                        }
                        done = true;
                        observer.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        if (done) {
                            return;
                        }
                        done = true;
                        observer.onError(new java.util.NoSuchElementException());
                    }
                });
            }
        };
    }

    public boolean hasObservers() {
        return subscribers.get().length != 0;
    }

    public boolean hasComplete() {
        return subscribers.get() == TERMINATED && error == null;
    }

    public Throwable getThrowable() {
        return subscribers.get() == TERMINATED ? error : null;
    }

    /** One observer's link to the subject; disposing it stops the events to that observer. */
    static final class Subscription<T> extends AtomicBoolean implements DisposableResource {
        final StreamObserver downstream;
        final EventSubject<T> parent;

        Subscription(StreamObserver downstream, EventSubject<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        void onNext(Object value) {
            if (!get()) {
                downstream.onNext(value);
            }
        }

        void onError(Throwable error) {
            if (!get()) {
                downstream.onError(error);
            }
        }

        void onComplete() {
            if (!get()) {
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            if (compareAndSet(false, true)) {
                parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }

    /** onNext, under the name the trip screen pushes a value by. */
    public void emit(Object value) {
        onNext(value);
    }

    /**
     * The stream a completion waits on, as the detection signal hands it out (the stream itself;
     * the location screen waits on its settings stream this way).
     */
    public app.rx.ValueStream wrap(app.rx.ValueStream source) {
        return source;
    }
}

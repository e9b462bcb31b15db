package app.subjects;


import subjects.Subject;
import app.flow.FlowUtils;
import app.rx.Observable;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A stream that keeps its latest value: each new observer gets that value at once and then every
 * later one. After an error or completion, new observers get only that end.
 */
public final class BehaviorSubject extends Observable2<Object> implements StreamObserver, subjects.Subject {

    /** The latest value; null before the first one. */
    public final AtomicReference<Object> value = new AtomicReference<>();

    private final CopyOnWriteArrayList<Inner> observers = new CopyOnWriteArrayList<>();
    private final AtomicBoolean terminated = new AtomicBoolean();
    private volatile Throwable error;

    private BehaviorSubject(Object initial) {
        this.value.set(initial);
    }

    public static BehaviorSubject create() {
        return new BehaviorSubject(null);
    }

    /** A subject that starts with the value. */
    public static BehaviorSubject createDefault(Object initial) {
        return new BehaviorSubject(Objects.requireNonNull(initial, "defaultValue is null"));
    }

    public static BehaviorSubject withValue(Object initial) {
        return createDefault(initial);
    }

    /** A subject that starts with the optional's value, or with none when it is empty. */
    public static BehaviorSubject fromOptional(Optional<?> initial) {
        return new BehaviorSubject(initial.orElse(null));
    }

    /** The latest value, or null before the first one. */
    /** This subject seen only as a stream (app.rx.Observable): subscribers get the current value, then the later ones. */
    public app.rx.Observable<Object> asObservable() {
        return app.rx.Observable.wrap(this);
    }

    public Object getValue() {
        return this.value.get();
    }

    public boolean hasValue() {
        return this.value.get() != null;
    }

    public boolean hasObservers() {
        return !this.observers.isEmpty();
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Inner inner = new Inner(observer);
        observer.onSubscribe(inner);
        if (this.terminated.get()) {
            end(inner);
            return;
        }
        synchronized (this) {
            this.observers.add(inner);
            if (inner.isDisposed()) {
                this.observers.remove(inner);
                return;
            }
            Object current = this.value.get();
            if (current != null) {
                inner.next(current);
            }
        }
        // An end that came while subscribing is passed on too.
        if (this.terminated.get() && this.observers.remove(inner)) {
            end(inner);
        }
    }

    /** A subject takes no upstream handle of its own; after its end, a new upstream is let go. */
    @Override
    public void onSubscribe(DisposableResource disposable) {
        if (this.terminated.get()) {
            disposable.dispose();
        }
    }

    @Override
    public synchronized void onNext(Object item) {
        Objects.requireNonNull(item, "onNext called with a null value.");
        if (this.terminated.get()) {
            return;
        }
        this.value.set(item);
        for (Inner inner : this.observers) {
            inner.next(item);
        }
    }

    @Override
    public synchronized void onError(Throwable failure) {
        Objects.requireNonNull(failure, "onError called with a null Throwable.");
        if (this.terminated.get()) {
            FlowUtils.reportError(failure);
            return;
        }
        this.error = failure;
        this.terminated.set(true);
        for (Inner inner : this.observers) {
            this.observers.remove(inner);
            end(inner);
        }
    }

    @Override
    public synchronized void onComplete() {
        if (!this.terminated.compareAndSet(false, true)) {
            return;
        }
        for (Inner inner : this.observers) {
            this.observers.remove(inner);
            end(inner);
        }
    }

    private void end(Inner inner) {
        Throwable failure = this.error;
        if (failure != null) {
            inner.fail(failure);
        } else {
            inner.complete();
        }
    }

    /** One observer's subscription; disposing it stops its values. */
    final class Inner implements DisposableResource {
        final StreamObserver downstream;
        volatile boolean disposed;

        Inner(StreamObserver downstream) {
            this.downstream = downstream;
        }

        synchronized void next(Object item) {
            if (!this.disposed) {
                this.downstream.onNext(item);
            }
        }

        synchronized void fail(Throwable failure) {
            if (!this.disposed) {
                this.disposed = true;
                this.downstream.onError(failure);
            }
        }

        synchronized void complete() {
            if (!this.disposed) {
                this.disposed = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            if (!this.disposed) {
                this.disposed = true;
                BehaviorSubject.this.observers.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}

package app.subjects;

import app.rx.EventSink;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.ValueObserver;
import app.rx.dispose.DisposableResource;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Hot stream that keeps its latest value: a new observer gets that value at once and then every
 * later one. state holds the latest value, or {@link EventSubject#COMPLETE} once completed; after an
 * error, late observers get the error.
 */
public class ValueSubject<T> extends Observable2<T> implements StreamObserver, EventSink, ValueObserver, app.rx.Observer {

    @SuppressWarnings("rawtypes")
    private static final Link[] TERMINATED = new Link[0];
    @SuppressWarnings("rawtypes")
    private static final Link[] EMPTY = new Link[0];

    /** The latest value, null before the first one, COMPLETE after completion. */
    public final AtomicReference<Object> state = new AtomicReference<>();

    @SuppressWarnings("unchecked")
    private final AtomicReference<Link<T>[]> links = new AtomicReference<>((Link<T>[]) EMPTY);

    private volatile Throwable error;

    public ValueSubject() {
        super();
    }

    /** Starts with a value, as if it had been emitted before anyone subscribed. */
    public ValueSubject(Object initial) {
        super();
        state.set(initial);
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Link<T> link = new Link<>(observer, this);
        observer.onSubscribe(link);
        if (add(link)) {
            if (link.isDisposed()) {
                remove(link);
                return;
            }
            Object current = state.get();
            if (current != null && current != EventSubject.COMPLETE) {
                link.onNext(current);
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

    private boolean add(Link<T> link) {
        for (;;) {
            Link<T>[] current = links.get();
            if (current == TERMINATED) {
                return false;
            }
            int n = current.length;
            @SuppressWarnings("unchecked")
            Link<T>[] next = new Link[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = link;
            if (links.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    @SuppressWarnings("unchecked")
    void remove(Link<T> link) {
        for (;;) {
            Link<T>[] current = links.get();
            if (current == TERMINATED || current == EMPTY) {
                return;
            }
            int n = current.length;
            int index = -1;
            for (int i = 0; i < n; i++) {
                if (current[i] == link) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            Link<T>[] next;
            if (n == 1) {
                next = (Link<T>[]) EMPTY;
            } else {
                next = new Link[n - 1];
                System.arraycopy(current, 0, next, 0, index);
                System.arraycopy(current, index + 1, next, index, n - index - 1);
            }
            if (links.compareAndSet(current, next)) {
                return;
            }
        }
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {
        if (links.get() == TERMINATED) {
            disposable.dispose();
        }
    }

    /** The same for an observer's Disposable handle. */
    @Override
    public void onSubscribe(app.disposables.Disposable disposable) {
        onSubscribe((DisposableResource) disposable);
    }

    @Override
    public void onNext(Object value) {
        if (value == null) {
            throw new NullPointerException("onNext called with a null value.");
        }
        if (links.get() == TERMINATED) {
            return;
        }
        state.set(value);
        for (Link<T> link : links.get()) {
            link.onNext(value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onError(Throwable throwable) {
        if (throwable == null) {
            throwable = new NullPointerException("onError called with a null Throwable.");
        }
        if (links.get() == TERMINATED) {
            return;
        }
        error = throwable;
        state.set(EventSubject.COMPLETE);
        for (Link<T> link : links.getAndSet((Link<T>[]) TERMINATED)) {
            link.onError(throwable);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onComplete() {
        if (links.get() == TERMINATED) {
            return;
        }
        state.set(EventSubject.COMPLETE);
        for (Link<T> link : links.getAndSet((Link<T>[]) TERMINATED)) {
            link.onComplete();
        }
    }

    /** The latest value, or null when there is none (none yet, or the subject has terminated). */
    public Object getValue() {
        Object current = state.get();
        return current == EventSubject.COMPLETE ? null : current;
    }

    public boolean hasObservers() {
        return links.get().length != 0;
    }

    /** One observer's link to the subject; disposing it stops the values to that observer. */
    static final class Link<T> extends AtomicBoolean implements DisposableResource {
        final StreamObserver downstream;
        final ValueSubject<T> parent;

        Link(StreamObserver downstream, ValueSubject<T> parent) {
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
}

package ri;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A behaviour subject: it keeps its latest item (H() makes one with none yet, I(value) one that
 * starts with value); a new observer gets that item first, then the items that follow. After an
 * error or completion new observers get only that end.
 */
public final class b_2 extends Sh.l implements Sh.n_2 {

    private final CopyOnWriteArrayList<Inner> observers = new CopyOnWriteArrayList<>();
    private volatile Object latest;
    private volatile Throwable error;
    private volatile boolean done;

    private b_2(Object initial) {
        this.latest = initial;
    }

    /** A subject with no item yet. */
    public static b_2 H() {
        return new b_2(null);
    }

    /** A subject whose latest item is initialValue until the next one. */
    public static b_2 I(Object initialValue) {
        return new b_2(Objects.requireNonNull(initialValue, "initialValue is null"));
    }

    /** The latest item, null when there is none or the subject has ended. */
    public Object getValue() {
        return done ? null : latest;
    }

    /** Whether the subject holds an item. */
    public boolean hasValue() {
        return getValue() != null;
    }

    @Override
    protected void subscribeActual(Sh.n_2 observer) {
        Inner inner = new Inner(observer);
        observer.b(inner);
        if (done) {
            if (error != null) {
                observer.onError(error);
            } else {
                observer.onComplete();
            }
            return;
        }
        observers.add(inner);
        Object current = latest;
        if (current != null && !inner.disposed) {
            observer.onNext(current);
        }
    }

    @Override
    public void b(Th.c_2 disposable) {
        if (done) {
            disposable.c();
        }
    }

    @Override
    public void onNext(Object value) {
        Objects.requireNonNull(value, "onNext called with a null value");
        if (done) {
            return;
        }
        latest = value;
        for (Inner inner : observers) {
            if (!inner.disposed) {
                inner.downstream.onNext(value);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        Objects.requireNonNull(throwable, "onError called with a null Throwable");
        if (done) {
            return;
        }
        error = throwable;
        done = true;
        for (Inner inner : observers) {
            if (!inner.disposed) {
                inner.downstream.onError(throwable);
            }
        }
        observers.clear();
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        for (Inner inner : observers) {
            if (!inner.disposed) {
                inner.downstream.onComplete();
            }
        }
        observers.clear();
    }

    final class Inner implements Th.c_2 {
        final Sh.n_2 downstream;
        volatile boolean disposed;

        Inner(Sh.n_2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void c() {
            disposed = true;
            observers.remove(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}

package ri;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A subject that keeps its latest item: each new observer first gets that item (when there is one),
 * then every later item; after an error or completion, new observers get only that end.
 */
public final class b_2 extends Sh.l implements Sh.n_2 {

    private final CopyOnWriteArrayList<Inner> observers = new CopyOnWriteArrayList<>();
    private volatile Object value;
    private volatile Throwable error;
    private volatile boolean done;

    private b_2(Object initial) {
        this.value = initial;
    }

    /** A subject with no item yet. */
    public static b_2 H() {
        return new b_2(null);
    }

    /** A subject whose first item is the given default (not null). */
    public static b_2 I(Object defaultValue) {
        if (defaultValue == null) {
            throw new NullPointerException("defaultValue is null");
        }
        return new b_2(defaultValue);
    }

    /** The latest item, or null when there is none (or the subject has ended). */
    public Object getValue() {
        return done ? null : value;
    }

    public boolean hasValue() {
        return !done && value != null;
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    @Override
    protected void subscribeActual(Sh.n_2 observer) {
        Inner inner = new Inner(observer);
        observer.b(inner);
        if (done) {
            if (error != null) observer.onError(error);
            else observer.onComplete();
            return;
        }
        observers.add(inner);
        Object current = value;
        if (current != null && !inner.disposed) observer.onNext(current);
    }

    @Override
    public void b(Th.c_2 disposable) {
        if (done) disposable.c();
    }

    @Override
    public void onNext(Object item) {
        if (item == null) {
            onError(new NullPointerException("onNext called with a null value."));
            return;
        }
        if (done) return;
        value = item;
        for (Inner inner : observers) {
            if (!inner.disposed) inner.downstream.onNext(item);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (done) return;
        error = throwable;
        done = true;
        for (Inner inner : observers) {
            if (!inner.disposed) inner.downstream.onError(throwable);
        }
        observers.clear();
    }

    @Override
    public void onComplete() {
        if (done) return;
        done = true;
        for (Inner inner : observers) {
            if (!inner.disposed) inner.downstream.onComplete();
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

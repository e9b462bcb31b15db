package ri;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A subject that keeps its latest item: a new observer gets that item first, then the items that
 * follow; after an error or completion, new observers get only that end.
 */
public final class o_2 extends Sh.l implements Sh.n_2 {

    private final CopyOnWriteArrayList<Inner> observers = new CopyOnWriteArrayList<>();
    private volatile Object latest;
    private volatile Throwable error;
    private volatile boolean done;

    public o_2() {
    }

    public o_2(Object initial) {
        this.latest = initial;
    }

    /** The latest item, null when there is none. */
    public Object getValue() {
        return latest;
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
        Object current = latest;
        if (current != null && !inner.disposed) observer.onNext(current);
    }

    @Override
    public void b(Th.c_2 disposable) {
        if (done) disposable.c();
    }

    @Override
    public void onNext(Object value) {
        if (done) return;
        latest = value;
        for (Inner inner : observers) {
            if (!inner.disposed) inner.downstream.onNext(value);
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

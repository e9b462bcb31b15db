package ri;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A subject that passes each item on to the observers subscribed at that moment (no replay); after
 * an error or completion, new observers get only that end.
 */
public final class h_2 extends Sh.l implements Sh.n_2 {

    private final CopyOnWriteArrayList<Inner> observers = new CopyOnWriteArrayList<>();
    private volatile Throwable error;
    private volatile boolean done;

    public h_2() {
    }

    /** Whether any observer is subscribed now. */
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
        if (!inner.disposed) observers.add(inner);
    }

    @Override
    public void b(Th.c_2 disposable) {
        if (done) disposable.c();
    }

    @Override
    public void onNext(Object value) {
        if (value == null) {
            onError(new NullPointerException("onNext called with a null value."));
            return;
        }
        if (done) return;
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

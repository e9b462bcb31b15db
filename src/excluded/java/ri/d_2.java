package ri;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A completable subject: observers wait until onComplete or onError is called on it; an observer
 * that comes later gets that end at once.
 */
public final class d_2 extends Sh.a_2 implements Sh.c_2 {

    private final CopyOnWriteArrayList<Inner> observers = new CopyOnWriteArrayList<>();
    private volatile Throwable error;
    private volatile boolean done;

    public d_2() {
    }

    public boolean hasComplete() {
        return done && error == null;
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    @Override
    protected void subscribeActual(Sh.c_2 observer) {
        Inner inner = new Inner(observer);
        observer.b(inner);
        if (done) {
            if (error != null) observer.onError(error);
            else observer.onComplete();
            return;
        }
        observers.add(inner);
    }

    @Override
    public void b(Th.c_2 disposable) {
        if (done) disposable.c();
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

    @Override
    public void onError(Throwable throwable) {
        if (throwable == null) throwable = new NullPointerException("onError called with a null Throwable.");
        if (done) return;
        error = throwable;
        done = true;
        for (Inner inner : observers) {
            if (!inner.disposed) inner.downstream.onError(throwable);
        }
        observers.clear();
    }

    final class Inner implements Th.c_2 {
        final Sh.c_2 downstream;
        volatile boolean disposed;

        Inner(Sh.c_2 downstream) {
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

package ri;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A maybe subject: observers wait for its single outcome (a value, completion without a value, or
 * an error); an observer that comes later gets that outcome at once.
 */
public final class f_2 extends Sh.g_2 implements Sh.i_2 {

    private final CopyOnWriteArrayList<Inner> observers = new CopyOnWriteArrayList<>();
    private volatile Object value;
    private volatile Throwable error;
    private volatile boolean done;

    public f_2() {
    }

    /** The success value, or null before success or after an empty end. */
    public Object getValue() {
        return value;
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    @Override
    protected void subscribeActual(Sh.i_2 observer) {
        Inner inner = new Inner(observer);
        observer.b(inner);
        synchronized (this) {
            if (!done) {
                observers.add(inner);
                return;
            }
        }
        if (error != null) observer.onError(error);
        else if (value != null) observer.onSuccess(value);
        else observer.onComplete();
    }

    @Override
    public void b(Th.c_2 disposable) {
        if (done) disposable.c();
    }

    @Override
    public void onSuccess(Object item) {
        if (item == null) {
            onError(new NullPointerException("onSuccess called with a null value."));
            return;
        }
        synchronized (this) {
            if (done) return;
            value = item;
            done = true;
        }
        for (Inner inner : observers) {
            if (!inner.disposed) inner.downstream.onSuccess(item);
        }
        observers.clear();
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable == null) throwable = new NullPointerException("onError called with a null Throwable.");
        synchronized (this) {
            if (done) return;
            error = throwable;
            done = true;
        }
        for (Inner inner : observers) {
            if (!inner.disposed) inner.downstream.onError(throwable);
        }
        observers.clear();
    }

    @Override
    public void onComplete() {
        synchronized (this) {
            if (done) return;
            done = true;
        }
        for (Inner inner : observers) {
            if (!inner.disposed) inner.downstream.onComplete();
        }
        observers.clear();
    }

    final class Inner implements Th.c_2 {
        final Sh.i_2 downstream;
        volatile boolean disposed;

        Inner(Sh.i_2 downstream) {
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

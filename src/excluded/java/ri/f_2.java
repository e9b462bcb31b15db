package ri;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A maybe that its owner ends by hand (a maybe subject): the first onSuccess, onComplete or
 * onError is its outcome, given to every observer subscribed then and to every later one.
 */
public final class f_2 extends Sh.g_2 implements Sh.i_2 {

    private final CopyOnWriteArrayList<Inner> observers = new CopyOnWriteArrayList<>();
    private final AtomicBoolean ended = new AtomicBoolean();
    private volatile boolean done;
    private volatile Object value;
    private volatile Throwable error;

    public f_2() {
    }

    /** Whether the outcome has been given. */
    public boolean hasOutcome() {
        return done;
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
        if (!inner.disposed) deliver(observer);
    }

    private void deliver(Sh.i_2 observer) {
        if (error != null) observer.onError(error);
        else if (value != null) observer.onSuccess(value);
        else observer.onComplete();
    }

    private void end() {
        Inner[] waiting;
        synchronized (this) {
            done = true;
            waiting = observers.toArray(new Inner[0]);
            observers.clear();
        }
        for (Inner inner : waiting) {
            if (!inner.disposed) deliver(inner.observer);
        }
    }

    @Override
    public void b(Th.c_2 disposable) {
        if (done) disposable.c();
    }

    @Override
    public void onSuccess(Object value) {
        java.util.Objects.requireNonNull(value, "onSuccess called with a null value.");
        if (ended.compareAndSet(false, true)) {
            this.value = value;
            end();
        }
    }

    @Override
    public void onComplete() {
        if (ended.compareAndSet(false, true)) end();
    }

    @Override
    public void onError(Throwable error) {
        java.util.Objects.requireNonNull(error, "onError called with a null Throwable.");
        if (ended.compareAndSet(false, true)) {
            this.error = error;
            end();
        } else {
            app.flow.FlowUtils.reportError(error);
        }
    }

    /** One observer's handle: disposing it drops the observer. */
    final class Inner implements Th.c_2 {
        final Sh.i_2 observer;
        volatile boolean disposed;

        Inner(Sh.i_2 observer) {
            this.observer = observer;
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

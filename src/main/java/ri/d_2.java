package ri;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A completable subject: a completable that its owner ends by hand (onComplete or onError) and
 * that observers can wait on. Observers subscribed before the end get it when it comes; later
 * ones get it at once. Only the first end counts.
 */
public final class d_2 extends Sh.a_2 implements Sh.c_2 {

    private final CopyOnWriteArrayList<Inner> observers = new CopyOnWriteArrayList<>();
    private final AtomicBoolean once = new AtomicBoolean();
    private volatile boolean done;
    private volatile Throwable error;

    public d_2() {
    }

    @Override
    protected void subscribeActual(Sh.c_2 observer) {
        Inner inner = new Inner(observer);
        observer.b(inner);
        if (!done) {
            observers.add(inner);
            if (!done) {
                return;
            }
            // Ended while adding: deliver the end here unless the loop below already did.
            if (!observers.remove(inner)) {
                return;
            }
        }
        if (inner.disposed) {
            return;
        }
        Throwable failure = error;
        if (failure != null) {
            observer.onError(failure);
        } else {
            observer.onComplete();
        }
    }

    /** A handle passed to this subject as an observer is ended once the subject has ended. */
    @Override
    public void b(Th.c_2 disposable) {
        if (done) {
            disposable.c();
        }
    }

    @Override
    public void onComplete() {
        if (!once.compareAndSet(false, true)) {
            return;
        }
        done = true;
        for (Inner inner : observers) {
            if (observers.remove(inner) && !inner.disposed) {
                inner.downstream.onComplete();
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable == null) {
            throwable = new NullPointerException("onError called with a null Throwable.");
        }
        if (!once.compareAndSet(false, true)) {
            app.flow.FlowUtils.reportError(throwable);
            return;
        }
        error = throwable;
        done = true;
        for (Inner inner : observers) {
            if (observers.remove(inner) && !inner.disposed) {
                inner.downstream.onError(throwable);
            }
        }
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

package subjects;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A completable that is ended from outside: observers wait until onComplete or onError is called,
 * and an observer that comes after the end gets that end at once. Only the first end counts.
 */
public final class CompletableObserver extends Sh.a_2 implements Sh.c_2 {

    /** An observer waiting for the end; disposing it stops it from getting the end. */
    private final class Waiting implements Th.c_2 {
        final Sh.c_2 downstream;
        volatile boolean disposed;

        Waiting(Sh.c_2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void c() {
            disposed = true;
            waiting.remove(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    private final CopyOnWriteArrayList<Waiting> waiting = new CopyOnWriteArrayList<>();
    private volatile boolean ended;
    private volatile Throwable error;

    @Override
    protected void subscribeActual(Sh.c_2 observer) {
        Waiting entry = new Waiting(observer);
        observer.b(entry);
        synchronized (this) {
            if (!ended) {
                waiting.add(entry);
                return;
            }
        }
        if (entry.disposed) {
            return;
        }
        if (error != null) {
            observer.onError(error);
        } else {
            observer.onComplete();
        }
    }

    /** A completable ended by another one is ended by it; a handle given here is not used. */
    @Override
    public void b(Th.c_2 disposable) {
        if (ended) {
            disposable.c();
        }
    }

    @Override
    public void onComplete() {
        synchronized (this) {
            if (ended) {
                return;
            }
            ended = true;
        }
        for (Waiting entry : waiting) {
            if (!entry.disposed) {
                entry.downstream.onComplete();
            }
        }
        waiting.clear();
    }

    @Override
    public void onError(Throwable failure) {
        if (failure == null) {
            throw new NullPointerException("error is null");
        }
        synchronized (this) {
            if (ended) {
                return;
            }
            error = failure;
            ended = true;
        }
        for (Waiting entry : waiting) {
            if (!entry.disposed) {
                entry.downstream.onError(failure);
            }
        }
        waiting.clear();
    }
}

package fi;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import Sh.l;
import Sh.m_2;
import Sh.n_2;

/**
 * A stream that shares one subscription to its source among all its observers (publish):
 * observers join with d(observer), and connect() subscribes to the source once, passing every
 * item and the end to the observers present at that moment. After the source ends, the next
 * connect() starts a fresh subscription.
 */
public final class d0_2 extends l {
    public final m_2 source;
    private final CopyOnWriteArrayList<Inner> observers = new CopyOnWriteArrayList<>();
    private Connection connection;

    public d0_2(m_2 source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(n_2 observer) {
        Inner inner = new Inner(observer);
        observers.add(inner);
        observer.b(inner);
    }

    /** Subscribes to the source unless already connected; returns the handle that ends the connection. */
    public Th.c_2 connect() {
        Connection current;
        boolean start = false;
        synchronized (this) {
            current = connection;
            if (current == null || current.isDisposed()) {
                current = new Connection();
                connection = current;
                start = true;
            }
        }
        if (start) {
            source.d(current);
        }
        return current;
    }

    /** Drops the given connection when it is still the current one, so a later connect() starts anew. */
    public synchronized void reset(Th.c_2 finished) {
        if (connection == finished) {
            connection = null;
        }
    }

    /** The number of observers currently joined. */
    public int observerCount() {
        return observers.size();
    }

    private final class Connection implements n_2, Th.c_2 {
        private final AtomicBoolean disposed = new AtomicBoolean();
        private volatile Th.c_2 upstream;

        @Override
        public void b(Th.c_2 disposable) {
            upstream = disposable;
            if (disposed.get()) {
                disposable.c();
            }
        }

        @Override
        public void onNext(Object value) {
            if (disposed.get()) {
                return;
            }
            for (Inner inner : observers) {
                if (!inner.isDisposed()) {
                    inner.downstream.onNext(value);
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            if (disposed.getAndSet(true)) {
                app.flow.FlowUtils.reportError(error);
                return;
            }
            reset(this);
            for (Inner inner : observers) {
                observers.remove(inner);
                if (!inner.isDisposed()) {
                    inner.downstream.onError(error);
                }
            }
        }

        @Override
        public void onComplete() {
            if (disposed.getAndSet(true)) {
                return;
            }
            reset(this);
            for (Inner inner : observers) {
                observers.remove(inner);
                if (!inner.isDisposed()) {
                    inner.downstream.onComplete();
                }
            }
        }

        @Override
        public void c() {
            if (!disposed.getAndSet(true)) {
                reset(this);
                Th.c_2 up = upstream;
                if (up != null) {
                    up.c();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }

    private final class Inner implements Th.c_2 {
        final n_2 downstream;
        private final AtomicBoolean disposed = new AtomicBoolean();

        Inner(n_2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void c() {
            if (!disposed.getAndSet(true)) {
                observers.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }
}

package fi;

import Sh.l;
import Sh.m_2;
import Sh.n_2;
import app.disposables.DisposableRef;
import app.rx.ClientContext;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A stream that samples the source: every period (in milliseconds, on the scheduler) it emits
 * the source's latest item if a new one came since the last tick. Errors pass at once; on
 * completion the last unsent item is emitted first.
 */
public final class q0_2 extends l {
    private static final Object NONE = new Object();

    public final m_2 source;
    public final long periodMillis;
    public final ClientContext scheduler;

    public q0_2(m_2 source, long periodMillis, ClientContext scheduler) {
        this.source = source;
        this.periodMillis = periodMillis;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(n_2 observer) {
        new Sampler(observer).start();
    }

    private final class Sampler implements n_2, Th.c_2, Runnable {
        private final n_2 downstream;
        private final AtomicReference<Object> latest = new AtomicReference<>(NONE);
        private volatile boolean disposed;
        private volatile Th.c_2 upstream;
        private volatile DisposableRef tick;

        Sampler(n_2 downstream) {
            this.downstream = downstream;
        }

        void start() {
            downstream.b(this);
            l.of(source).d(this);
            if (!disposed) {
                tick = scheduler.schedule(this, periodMillis, TimeUnit.MILLISECONDS);
            }
        }

        @Override
        public synchronized void run() {
            if (disposed) {
                return;
            }
            Object value = latest.getAndSet(NONE);
            if (value != NONE) {
                downstream.onNext(value);
            }
            if (!disposed) {
                tick = scheduler.schedule(this, periodMillis, TimeUnit.MILLISECONDS);
            }
        }

        @Override
        public void b(Th.c_2 disposable) {
            upstream = disposable;
            if (disposed) {
                disposable.c();
            }
        }

        @Override
        public void onNext(Object value) {
            latest.set(value);
        }

        @Override
        public synchronized void onError(Throwable error) {
            if (disposed) {
                return;
            }
            stopTicks();
            disposed = true;
            downstream.onError(error);
        }

        @Override
        public synchronized void onComplete() {
            if (disposed) {
                return;
            }
            stopTicks();
            Object value = latest.getAndSet(NONE);
            if (value != NONE) {
                downstream.onNext(value);
            }
            disposed = true;
            downstream.onComplete();
        }

        private void stopTicks() {
            DisposableRef current = tick;
            if (current != null) {
                current.dispose();
            }
        }

        @Override
        public void c() {
            if (disposed) {
                return;
            }
            disposed = true;
            stopTicks();
            Th.c_2 current = upstream;
            if (current != null) {
                current.c();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}

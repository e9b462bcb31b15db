package di;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A maybe that relays its source's outcome (value, completion or error) after a delay in
 * milliseconds, on the given scheduler.
 */
public final class h_2 extends Sh.g_2 {
    public final Sh.g_2 source;
    public final long delay;
    public final Sh.s_2 scheduler;

    public h_2(Sh.g_2 source, long delay, Sh.s_2 scheduler) {
        this.source = source;
        this.delay = delay;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Sh.i_2 observer) {
        source.h(new Delayed(observer));
    }

    /** Holds the source's handle, then the scheduled relay's, so disposal stops whichever runs. */
    final class Delayed extends AtomicReference<Th.c_2> implements Sh.i_2, Th.c_2 {
        final Sh.i_2 downstream;
        volatile boolean disposed;

        Delayed(Sh.i_2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void b(Th.c_2 disposable) {
            set(disposable);
            if (disposed) {
                disposable.c();
            } else {
                downstream.b(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            later(() -> downstream.onSuccess(value));
        }

        @Override
        public void onError(Throwable error) {
            later(() -> downstream.onError(error));
        }

        @Override
        public void onComplete() {
            later(downstream::onComplete);
        }

        private void later(Runnable relay) {
            if (disposed) return;
            set(scheduler.d(() -> {
                if (!disposed) relay.run();
            }, delay, TimeUnit.MILLISECONDS));
        }

        @Override
        public void c() {
            disposed = true;
            Th.c_2 current = getAndSet(null);
            if (current != null) current.c();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}

// Written from its callers: ChatLoader's 5-second timeout indicator (a maybe timer).
package di;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** A maybe that succeeds with 0L once delay milliseconds have passed on the scheduler. */
public final class J_2 extends Sh.g_2 {
    public final long delay;
    public final Sh.s_2 scheduler;

    public J_2(long delay, Sh.s_2 scheduler) {
        this.delay = delay;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(final Sh.i_2 observer) {
        final Handle handle = new Handle();
        observer.b(handle);
        handle.task.set(scheduler.d(() -> {
            if (!handle.isDisposed()) {
                observer.onSuccess(0L);
            }
        }, delay, TimeUnit.MILLISECONDS));
        if (handle.isDisposed()) {
            handle.c();
        }
    }

    static final class Handle implements Th.c_2 {
        final AtomicReference<Th.c_2> task = new AtomicReference<>();
        volatile boolean disposed;

        @Override
        public void c() {
            disposed = true;
            Th.c_2 current = task.get();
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

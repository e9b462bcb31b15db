// Written from its callers (the app component's and the screens' scheduler(), which the map, waypoint and main screens observe their streams on): the main thread as a scheduler.
package app.os;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs tasks on the main thread's looper, after their delay; the handle a task gets removes it
 * while it has not run yet.
 */
public final class MainThreadScheduler extends Sh.s_2 {
    /** The one main-thread scheduler the screens share. */
    public static final MainThreadScheduler INSTANCE = new MainThreadScheduler();

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public Th.c_2 d(Runnable task, long delay, TimeUnit unit) {
        final AtomicBoolean disposed = new AtomicBoolean();
        final Runnable run = () -> {
            if (!disposed.get()) {
                task.run();
            }
        };
        handler.postDelayed(run, Math.max(0L, unit.toMillis(delay)));
        return new Th.c_2() {
            @Override
            public void c() {
                if (disposed.compareAndSet(false, true)) {
                    handler.removeCallbacks(run);
                }
            }

            @Override
            public boolean isDisposed() {
                return disposed.get();
            }
        };
    }
}

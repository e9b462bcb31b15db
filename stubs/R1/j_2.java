package R1;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * Stand-in for facebook-core's AppEventQueue (shortened R1.j_2): the queued events a, the executor
 * b that runs the timed flush d, the pending timed flush c, and d(reason), which flushes now.
 */
public final class j_2 {
    public static final g_2 a = new g_2();
    public static final ScheduledExecutorService b = Executors.newSingleThreadScheduledExecutor();
    public static volatile ScheduledFuture<?> c;
    public static final Runnable d = () -> {
        c = null;
        d(p_2.TIMER);
    };
    /** Why the events were last flushed, null before any flush. */
    public static volatile p_2 lastFlushReason;

    private j_2() {
    }

    public static void d(p_2 reason) {
        lastFlushReason = reason;
        a.clear();
    }
}

// Written from its callers: app.di.LogoutConsumer starts its timer at once after a logout, unless it is disabled.
package scheduling;

import app.disposables.DisposableRef;
import app.rx.ClientContext;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the session's refresh: timer.start(delay) runs the refresh after delay milliseconds on
 * the scheduler, replacing a start still pending. While disabled, callers leave the timer alone.
 */
public final class RefreshScheduler {
    public boolean disabled;
    public final Timer timer;

    public RefreshScheduler(Runnable refresh, ClientContext scheduler) {
        this.timer = new Timer(refresh, scheduler);
    }

    /** Runs the task once after a delay; a new start drops the pending one. */
    public static final class Timer {
        public final Runnable task;
        public final ClientContext scheduler;
        private DisposableRef pending;

        public Timer(Runnable task, ClientContext scheduler) {
            this.task = task;
            this.scheduler = scheduler;
        }

        public synchronized void start(long delayMillis) {
            stop();
            pending = scheduler.scheduleDirect(task, delayMillis, TimeUnit.MILLISECONDS);
        }

        public synchronized void stop() {
            if (pending != null) {
                pending.dispose();
                pending = null;
            }
        }
    }
}

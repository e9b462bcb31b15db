// Stand-in for RxJava's FlowableTimer under the short name the code uses (ci.i_2): a timer that fires once after its delay, on its scheduler.
package ci;

import java.util.concurrent.TimeUnit;

/**
 * Fires once, delay milliseconds after it is started, on the scheduler (Flowable.timer). A search
 * waits on one before it sends its request (app.document.DocumentJob, through di.k kind 0).
 */
public final class i_2 {
    public final long delay;
    public final Sh.s_2 scheduler;

    public i_2(long delay, Sh.s_2 scheduler) {
        this.delay = delay;
        this.scheduler = scheduler;
    }

    /** Runs the task when the timer fires; the handle cancels it while it has not fired. */
    public Th.c_2 start(Runnable task) {
        return scheduler.d(task, delay, TimeUnit.MILLISECONDS);
    }
}

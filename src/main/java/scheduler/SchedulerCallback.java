// Written from its caller (material.sidesheet.DispatchRunnable kind 17): hears how a started request ended (0 success, 1 failure) and lets the scheduler go on.
package scheduler;

import app.functional.ValueConsumer;

/** On either outcome, the finished request frees its slot and the scheduler runs again. */
public final class SchedulerCallback implements ValueConsumer<Object> {
    public final RequestScheduler scheduler;
    public final int kind;

    public SchedulerCallback(RequestScheduler scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 1) {
            scheduler.lastError = (Throwable) value;
        }
        scheduler.scheduleIn(0L);
    }
}

package schedulers;

import app.rx.ClientContext;
import app.scheduling.CoreSyncScheduler;
import app.scheduling.IoScheduler;
import java.util.concurrent.Executor;

/**
 * The schedulers the checks pick from: newThread starts a daemon thread per task, io is the shared
 * I/O scheduler, computation the shared background pool.
 */
public final class SchedulerSet {
    public static final ClientContext newThread = new CoreSyncScheduler((Executor) runnable -> {
        Thread thread = new Thread(runnable, "app-new-thread");
        thread.setDaemon(true);
        thread.start();
    }, 1);
    public static final ClientContext io = IoScheduler.INSTANCE;
    public static final ClientContext computation = SchedulerPool.background;

    private SchedulerSet() {
    }
}

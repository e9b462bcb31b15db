// Stand-in for androidx.work's WorkManagerImpl (WorkManager internals, AAR only; the name app.navigation.order.TaskDispatcher kind 15 reads): its database, processor and schedulers.
package workruntime;

import java.util.List;

import androidx.work.impl.WorkDatabase_Impl;
import work.WorkProcessor;

/** WorkManager: where work is stored, the processor that runs it and the schedulers that start it. */
public final class WorkRuntime {
    public final WorkDatabase_Impl database;
    public final WorkProcessor processor;
    public final List<Scheduler> schedulers;

    public WorkRuntime(WorkDatabase_Impl database, WorkProcessor processor, List<Scheduler> schedulers) {
        this.database = database;
        this.processor = processor;
        this.schedulers = schedulers;
    }

    /** Starts stored work when its time comes; cancel forgets the work spec's pending start. */
    public interface Scheduler {
        void cancel(String workSpecId);
    }
}

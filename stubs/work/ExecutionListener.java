// Stand-in for androidx.work's ExecutionListener (WorkManager internals, AAR only): told when a work run has ended.
package work;

import work.spec.WorkSpecs;

public interface ExecutionListener {
    void onExecuted(WorkSpecs.GenerationalId id, boolean needsReschedule);
}

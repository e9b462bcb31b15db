// Stand-in for androidx.work's WorkerWrapper (WorkManager internals, AAR only): one run of the work its spec describes.
package work;

import app.holder.WorkSpec;

public final class WorkerWrapper {
    public final WorkSpec workSpec;

    public WorkerWrapper(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }
}

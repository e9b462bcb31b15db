package workers;

import java.util.concurrent.ExecutorService;

/** The background workers of the crash reporter; diskWriter runs its writes to disk one by one. */
public final class WorkerSet {
    public final ExecutorService diskWriter;

    public WorkerSet(ExecutorService diskWriter) {
        this.diskWriter = diskWriter;
    }
}

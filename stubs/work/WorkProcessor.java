// Stand-in for androidx.work's Processor (WorkManager internals, AAR only): keeps the running workers by work spec id
// and the listeners told when one has ended; all under its lock.
package work;

import app.holder.WorkSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkProcessor {
    public static final String TAG = "Processor";

    public final Object lock = new Object();
    public final List<ExecutionListener> outerListeners = new ArrayList<>();
    public final Map<String, WorkerWrapper> enqueuedWorkers = new HashMap<>();
    /** The work spec ids whose cancel was asked for. */
    public final java.util.Set<String> cancelledIds = new java.util.HashSet<>();

    /** The worker running the given work spec, or null. */
    public WorkerWrapper getWorkerWrapper(String workSpecId) {
        synchronized (lock) {
            return enqueuedWorkers.get(workSpecId);
        }
    }

    /** Forgets the worker of the given work spec; returns it, or null. */
    public WorkerWrapper cleanUpWorker(String workSpecId) {
        synchronized (lock) {
            return enqueuedWorkers.remove(workSpecId);
        }
    }

    /** cleanUpWorker under the name the cancel-work task calls. */
    public WorkerWrapper removeWorker(String workSpecId) {
        return cleanUpWorker(workSpecId);
    }

    /**
     * Stops the run of a worker that was removed for a cancel (stop reason given); false when there
     * was none. No worker runs here, so there is nothing more to stop.
     */
    public static boolean interrupt(String workSpecId, WorkerWrapper worker, int reason) {
        return worker != null;
    }

    /** Starts the work the token names, unless it is running already; runtimeExtras go to the worker. */
    public boolean startWork(StartStopToken token, Object runtimeExtras) {
        String workSpecId = token.id.workSpecId;
        synchronized (lock) {
            if (enqueuedWorkers.containsKey(workSpecId)) {
                return false;
            }
            enqueuedWorkers.put(workSpecId, new WorkerWrapper(new WorkSpec(workSpecId, "")));
            return true;
        }
    }

    public void addExecutionListener(ExecutionListener listener) {
        synchronized (lock) {
            outerListeners.add(listener);
        }
    }
}

// Holds the config cache's current task: the last values put or read, handed out to later callers as-is.
package app.callbacks2;

import com.google.android.gms.tasks.Task;

public class PendingTaskHolder {
    /** The task with the cached values; null until something was put or read. Guarded by this. */
    public Task cachedTask;

    public synchronized Task current() {
        return cachedTask;
    }
}

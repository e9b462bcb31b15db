// Written from its caller (DispatchingSupplier kind 9): a Play-services task held for the optional pipeline.
package app.tasks;

import com.google.android.gms.tasks.Task;

/** Holds a task; TaskSource subscribes to its outcome. */
public final class TaskWrapper {
    public final Task<?> task;

    public TaskWrapper(Task<?> task) {
        this.task = task;
    }
}

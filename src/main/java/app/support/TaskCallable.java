package app.support;

import java.util.concurrent.Callable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Waits for a task when called and gives its result (its failure is thrown). */
public final class TaskCallable implements Callable<Object> {
    public final Task task;

    public TaskCallable(Task task) {
        this.task = task;
    }

    @Override
    public Object call() throws Exception {
        return Tasks.await(task);
    }
}

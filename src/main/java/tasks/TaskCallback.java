package tasks;

/**
 * The callback kept beside a task completion source; it is told the task's result when the task completes.
 */
public interface TaskCallback {
    void onTaskComplete(Object result);
}

/*
 * Runs one Runnable in two roles. As a consumer it ignores the value it gets. As a Task
 * continuation it ignores the finished task and returns an already-completed task with a null
 * result. Exceptions from the action propagate.
 */
package app.presenter2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.functional.ValueConsumer;

public final class RunnableCallback
        implements ValueConsumer, Continuation
{
    public final Runnable action;

    public RunnableCallback(Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public void accept(Object data) {
        action.run();
    }

    @Override
    public Object then(Task task) {
        action.run();
        return Tasks.forResult(null);
    }
}

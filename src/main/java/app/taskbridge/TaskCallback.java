// Written from its caller (DispatchingSupplier kind 9): settles a task completion source with an API call's outcome.
package app.taskbridge;

import app.functional.ValueMapper;
import com.google.android.gms.tasks.TaskCompletionSource;

/** onResult sets the mapped response as the task's result; onError (or a mapper failure) fails the task. */
public final class TaskCallback {
    public final Object call;
    public final TaskCompletionSource<Object> completion;
    public final ValueMapper mapper;

    public TaskCallback(Object call, TaskCompletionSource<Object> completion, ValueMapper mapper) {
        this.call = call;
        this.completion = completion;
        this.mapper = mapper;
    }

    @SuppressWarnings("unchecked")
    public void onResult(Object response) {
        Object result;
        try {
            result = mapper.apply(response);
        } catch (Exception error) {
            completion.trySetException(error);
            return;
        }
        completion.trySetResult(result);
    }

    public void onError(Exception error) {
        completion.trySetException(error);
    }
}

// Stand-in for play-services-base's PendingResultUtil callback: settles a task from a pending call's result.
package common;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Given the call's result: a failed Status fails the task with its message, anything else is
 * converted and becomes the task's result.
 */
public final class TaskResultCallback {
    public final Object call;
    public final TaskCompletionSource<Object> source;
    public final ResponseConverter converter;

    @SuppressWarnings("unchecked")
    public TaskResultCallback(Object call, TaskCompletionSource<?> source, ResponseConverter converter) {
        this.call = call;
        this.source = (TaskCompletionSource<Object>) source;
        this.converter = converter;
    }

    public void onResult(Object result) {
        if (result instanceof Status && !((Status) result).isSuccess()) {
            Status status = (Status) result;
            source.setException(new Exception(status.getStatusCode() + ": " + status.getStatusMessage()));
            return;
        }
        source.setResult(converter.convert(result));
    }
}

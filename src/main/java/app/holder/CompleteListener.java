package app.holder;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.internal.UpdateService;

/**
 * Runs when a task completes; kind 11 takes the task's completion source out of the update
 * service's pending list, under the service's lock. keep (false for kind 11) leaves the source in
 * the list instead.
 */
public final class CompleteListener implements OnCompleteListener {
    public final int kind;
    public final Object target;
    public final TaskCompletionSource source;
    public final boolean keep;

    public CompleteListener(int kind, Object target, TaskCompletionSource source, boolean keep) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.keep = keep;
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 11: {
                UpdateService service = (UpdateService) target;
                if (keep) {
                    return;
                }
                synchronized (service.lock) {
                    service.pendingTasks.remove(source);
                }
                return;
            }
            default:
                throw new IllegalStateException("No completion action of kind " + kind);
        }
    }
}

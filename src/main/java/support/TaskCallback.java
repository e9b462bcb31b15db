package support;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The binder a remote call answers on: the first transaction carries a status code (0 success) and
 * completes the task with it; a failure status fails the task.
 */
public class TaskCallback extends Binder {
    public final TaskCompletionSource completionSource;

    public TaskCallback(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != FIRST_CALL_TRANSACTION) {
            return false;
        }
        int status = data.readInt();
        if (status == 0) {
            completionSource.trySetResult(null);
        } else {
            completionSource.trySetException(new IllegalStateException("Remote call failed with status " + status));
        }
        return true;
    }
}

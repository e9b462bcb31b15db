package app.wallet;

import android.os.Binder;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.d_2;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The binder the wallet service answers a payment-data call through; it completes the waiting task:
 * a successful status gives the result, any other status fails the task with that status.
 */
public final class PaymentCallbacks extends Binder {
    public final int kind;
    public final TaskCompletionSource<Object> source;

    public PaymentCallbacks(int kind, TaskCompletionSource<Object> source) {
        this.kind = kind;
        this.source = source;
    }

    public void onResult(Status status, Object result) {
        if (status != null && status.isSuccess()) {
            source.trySetResult(result);
        } else {
            source.trySetException(new d_2(status == null ? Status.i : status));
        }
    }
}

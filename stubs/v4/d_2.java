// Stand-in for Play Core's review-flow request task (a RemoteTask) under R8's short name v4.d_2.
package v4;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Asks the bound review service for a review flow; with no store behind it the request fails with error -1. */
public final class d_2 implements Runnable {

    public final f_2 service;
    public final TaskCompletionSource<Object> result;
    public final TaskCompletionSource<Object> taskSource;

    @SuppressWarnings("unchecked")
    public d_2(f_2 service, TaskCompletionSource<?> result, TaskCompletionSource<?> taskSource) {
        this.service = service;
        this.result = (TaskCompletionSource<Object>) result;
        this.taskSource = (TaskCompletionSource<Object>) taskSource;
    }

    @Override
    public void run() {
        f_2.c.d("requestInAppReview (%s) failed: no review service", service.b);
        result.trySetException(new t4.a_2(-1, 1));
    }
}

package review;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Hears the end of an in-app review request: on success it launches the flow over the activity
 * and runs onFinished once the flow has ended; when the request fails it runs onFailed instead.
 */
public final class ReviewFlowListener implements OnCompleteListener<l7.e_2.ReviewInfo> {
    public final l7.e_2 manager;
    public final Activity activity;
    public final ReviewFlowState state;
    public final Runnable onFailed;
    public final Runnable onFinished;

    public ReviewFlowListener(l7.e_2 manager, Activity activity, ReviewFlowState state, Runnable onFailed, Runnable onFinished) {
        this.manager = manager;
        this.activity = activity;
        this.state = state;
        this.onFailed = onFailed;
        this.onFinished = onFinished;
    }

    @Override
    public void onComplete(Task<l7.e_2.ReviewInfo> task) {
        if (!task.isSuccessful()) {
            state.error = task.getException();
            if (onFailed != null) {
                onFailed.run();
            }
            return;
        }
        state.launched = true;
        manager.a(activity, task.getResult()).a(done -> {
            state.finished = true;
            if (onFinished != null) {
                onFinished.run();
            }
        });
    }
}

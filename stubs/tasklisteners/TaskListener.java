// Stand-in for play-services-tasks' listener adapters, under the short name the code uses (app.camera.SessionConfigTask).
package tasklisteners;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * A task's listener by kind: 2 runs its target (a Runnable) when the task succeeds, 3 hands the
 * failure to its target (an OnFailureListener).
 */
public final class TaskListener implements OnSuccessListener<Object>, OnFailureListener {
    public final Object target;
    public final int kind;

    public TaskListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == 2) {
            ((Runnable) target).run();
        }
    }

    @Override
    public void onFailure(Exception e) {
        if (kind == 3) {
            ((OnFailureListener) target).onFailure(e);
        }
    }
}

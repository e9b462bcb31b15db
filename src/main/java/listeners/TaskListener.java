package listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.function.Consumer;

/**
 * Hears the end of a task for its target: kind 4 passes a success result to the target consumer,
 * kind 5 reports a failure to the target config update listener.
 */
public final class TaskListener implements OnSuccessListener<Object>, OnFailureListener {
    private final Object target;
    private final int kind;

    public TaskListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        ((Consumer<Object>) target).accept(result);
    }

    @Override
    public void onFailure(Exception e) {
        ((Z5.b_2) target).b(new Z5.h_2(e.getMessage() == null ? e.toString() : e.getMessage()));
    }
}

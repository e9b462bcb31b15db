package Fb;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

/**
 * Stand-in for a firebase-config continuation (shortened Fb.a_2): kind 7 activates the fetched
 * values once both cache loads have finished, and gives whether anything changed.
 */
public final class a_2 implements Continuation<List<Task<?>>, Task<Boolean>> {
    private final Z5.f_2 remoteConfig;
    private final Task<?> fetched;
    private final Task<?> activated;
    private final int kind;

    public a_2(Z5.f_2 remoteConfig, Task<?> fetched, Task<?> activated, int kind) {
        this.remoteConfig = remoteConfig;
        this.fetched = fetched;
        this.activated = activated;
        this.kind = kind;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> task) {
        if (!fetched.isSuccessful()) {
            return Tasks.forResult(false);
        }
        return Tasks.forResult(remoteConfig.activate());
    }
}

package app.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Ends an activation: true once the fetched config was stored as the active one, false when
 * storing it failed.
 */
public final class RolloutContinuation implements Continuation<Object, Boolean> {
    public final RemoteConfigListener owner;

    public RolloutContinuation(RemoteConfigListener owner) {
        this.owner = owner;
    }

    @Override
    public Boolean then(Task<Object> task) {
        return task.isSuccessful();
    }
}

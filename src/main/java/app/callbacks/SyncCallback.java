package app.callbacks;

import app.sync.SyncManager;
import java.util.LinkedHashSet;

/**
 * The throttled run of a SyncManager (kind 16): brings the pending entries into the active set and,
 * when that changed the set, publishes a copy of it. Nothing runs while the manager is disabled.
 */
public final class SyncCallback implements Runnable {
    public final SyncManager manager;
    public final int kind;

    public SyncCallback(SyncManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        SyncManager manager = this.manager;
        if (!manager.enabled) {
            return;
        }
        boolean changed = manager.activeSet.addAll(manager.pendingSet);
        if (changed) {
            manager.updates.onNext(new LinkedHashSet<>(manager.activeSet));
        }
    }
}

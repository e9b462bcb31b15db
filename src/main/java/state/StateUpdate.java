// Written from its caller: app.analytics2.VisibilityTracker schedules it (kind 1) with the endpoint manager and whether the app is in the background.
package state;

import app.embedded.EndpointManager;
import app.sync.SyncManager;

/**
 * Pushes one state of the app to the endpoint manager, chosen by kind: 1 tells the endpoint sync
 * whether the app is in the background (it syncs only while the app is not).
 */
public final class StateUpdate implements Runnable {
    public final int kind;
    public final EndpointManager manager;
    public final boolean value;

    public StateUpdate(int kind, EndpointManager manager, boolean value) {
        this.kind = kind;
        this.manager = manager;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown state update kind " + kind);
        }
        ((SyncManager) manager.endpointSelector).enabled = !value;
    }
}

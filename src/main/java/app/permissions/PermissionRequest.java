// Written from its callers: the location permission request MainScreen starts and keeps
package app.permissions;

public final class PermissionRequest extends app.session.PendingAction {
    /** Whether request() ran. */
    public boolean requested;
    /** What the request runs (asks the platform for the permission). */
    public Runnable action;

    public PermissionRequest(Runnable action) {
        this.action = action;
    }

    /** request() under the name the home tasks start it by. */
    public void start() {
        request();
    }

    public void request() {
        requested = true;
        if (action != null) {
            // Under way (running) while the request runs.
            running = true;
            try {
                action.run();
            } finally {
                running = false;
            }
        }
    }
}

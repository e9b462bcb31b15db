/*
 * Runnable wrapper that calls the wrapped action's invoke and discards its Unit result; both
 * branches do the same, so kind does not change what runs.
 */
package app.presentation.misc;

public final class PermissionRequestRunnable implements Runnable {
    public final int kind;
    public final PermissionRequestAction action;

    public PermissionRequestRunnable(PermissionRequestAction permissionRequestAction, int i) {
        this.kind = i;
        this.action = permissionRequestAction;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}

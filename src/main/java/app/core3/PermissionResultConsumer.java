/*
 * Receives the answer to a permission request. On true it publishes the permission on the owner's
 * permissionSubject and runs onGranted; on false it runs onDenied. A null callback is skipped.
 */
package app.core3;

import java.util.function.Consumer;

public final class PermissionResultConsumer implements Consumer<Boolean> {
    public final PermissionRequester owner;
    public final PermissionType permission;
    public final Runnable onGranted;
    public final Runnable onDenied;

    public PermissionResultConsumer(PermissionRequester owner, PermissionType permission, Runnable onGranted, Runnable onDenied) {
        this.owner = owner;
        this.permission = permission;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
    }

    @Override
    public void accept(Boolean granted) {
        // Unboxing means a null answer throws NullPointerException.
        if (granted) {
            owner.permissionSubject.onNext(permission);
            if (onGranted != null) {
                onGranted.run();
            }
        } else {
            if (onDenied != null) {
                onDenied.run();
            }
        }
    }
}

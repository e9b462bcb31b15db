package app.core3;

import app.subjects.EventSubject;
import java.util.function.Consumer;

/**
 * Dispatches on the numeric status from getStatus: 1 granted, 2 or 3 request, 4 not requestable;
 * any other value does nothing.
 */
public abstract class PermissionRequester {

    public final EventSubject<PermissionType> permissionSubject = new EventSubject<>();

    /** request under the names the add-card screen asks with (permissions.Permission). */
    public final void request(permissions.Permission permission, Runnable onGranted, Runnable onDenied, Runnable onNotRequestable) {
        request(PermissionType.valueOf(permission.name()), onGranted, onDenied, onNotRequestable);
    }

    public final void request(PermissionType permission, Runnable onGranted, Runnable onDenied, Runnable onNotRequestable) {
        int status = getStatus(permission);
        if (status == 1) {
            // An already granted permission is emitted again on each call, just like a new grant.
            permissionSubject.onNext(permission);
            if (onGranted != null) {
                onGranted.run();
            }
        } else if (status == 3 || status == 2) {
            Consumer<Boolean> resultConsumer = new PermissionResultConsumer(this, permission, onGranted, onDenied);
            requestPermission(permission, resultConsumer);
        } else if (status == 4) {
            if (onNotRequestable != null) {
                onNotRequestable.run();
            }
        }
    }

    public abstract int getStatus(PermissionType permission);

    /** getStatus and request under the names the screens call (checkPermission, requestWithCallbacks; g3 adds statusOf). */
    public final int checkPermission(PermissionType permission) {
        return getStatus(permission);
    }

    public final void requestWithCallbacks(PermissionType permission, Runnable onGranted, Runnable onDenied, Runnable onNotRequestable) {
        request(permission, onGranted, onDenied, onNotRequestable);
    }

    /** The status as the permission contracts work it out (getStatus forwards to it there). */
    public abstract int checkPermissionStatus(PermissionType permission);
    public abstract boolean canRequest();

    /** The same as getStatus, under the names the location screens call it. */
    public final int statusOf(PermissionType permission) {
        return getStatus(permission);
    }

    public final int permissionState(PermissionType permission) {
        return getStatus(permission);
    }

    /** The same as canRequest, as the location checks read it (whether the location permission is there). */
    public final boolean hasLocationPermission() {
        return canRequest();
    }

    public abstract void requestPermission(PermissionType permission, Consumer resultConsumer);

    /** request under the name the location tasks call it by: granted, then the refusal answers. */
    public final void requestPermission(PermissionType permission, Runnable onGranted, Runnable onDenied, Runnable onNotRequestable) {
        request(permission, onGranted, onDenied, onNotRequestable);
    }
}

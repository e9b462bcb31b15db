package app.permission;

import android.content.Context;

/** Whether this app holds a permission: 0 when granted, -1 when not (see permissions.PermissionChecker). */
public final class PermissionCompat {

    private PermissionCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return permissions.PermissionChecker.checkSelfPermission(context, permission);
    }
}

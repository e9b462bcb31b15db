package app.permissions;

import android.content.Context;
import android.os.Process;

/** Permission checks; the result is PackageManager's (0 granted, -1 denied). */
public final class Permissions {
    private Permissions() {
    }

    public static int check(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}

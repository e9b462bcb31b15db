package permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/** Whether this app holds a permission: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED
                ? PackageManager.PERMISSION_GRANTED
                : PackageManager.PERMISSION_DENIED;
    }
}

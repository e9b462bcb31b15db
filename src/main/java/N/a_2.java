package N;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Process;

/** Context helpers: whether a permission is granted ({@code a}) and a colour state list by resource id ({@code c}). */
public final class a_2 {
    private a_2() {
    }

    /** 0 (granted) or -1 (denied) for the permission in this process. */
    public static int a(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** The colour state list of the resource, themed by the context. */
    public static ColorStateList c(Context context, int id) {
        return context.getResources().getColorStateList(id, context.getTheme());
    }
}

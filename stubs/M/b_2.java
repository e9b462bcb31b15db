// Stand-in for androidx.core's ActivityCompat, under the shortened name the code calls (M.b_2).
package M;

import android.app.Activity;

/** ActivityCompat: f tells whether the app should explain a permission before asking for it again. */
public final class b_2 {

    private b_2() {
    }

    public static boolean f(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}

package playservices;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Checks that Google Play services is on the device in a usable version. The codes are Play
 * services' own: 0 success, 1 missing, 2 update required, 3 disabled, 9 invalid.
 */
public final class CardInfoBase {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_DISABLED = 3;
    public static final int SERVICE_INVALID = 9;

    public static final String PACKAGE = "com.google.android.gms";

    public static final CardInfoBase instance = new CardInfoBase();

    private CardInfoBase() {
    }

    /** The availability code of Play services for a client that needs at least requiredVersion. */
    public int checkAvailability(Context context, int requiredVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
        ApplicationInfo app = info.applicationInfo;
        if (app != null && !app.enabled) {
            return SERVICE_DISABLED;
        }
        // Play services versions are compared by their first seven digits (the build part aside).
        long installed = info.getLongVersionCode() / 1000;
        if (installed < requiredVersion / 1000) {
            return SERVICE_VERSION_UPDATE_REQUIRED;
        }
        return SUCCESS;
    }
}

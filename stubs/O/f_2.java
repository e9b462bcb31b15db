package O;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.ext.SdkExtensions;

/**
 * Stand-in for androidx.activity's PickVisualMedia companion (shortened O.f_2): g says whether
 * the system photo picker is there (Android 13, or Android 11 with extension version 2 or
 * later), e finds the photo picker Google Play services offers (null when there is none). With
 * either, picking a photo needs no storage permission.
 */
public final class f_2 {
    static final String GMS_ACTION_PICK_IMAGES = "com.google.android.gms.provider.action.PICK_IMAGES";

    private f_2() {
    }

    public static boolean g() {
        if (Build.VERSION.SDK_INT >= 33) {
            return true;
        }
        return Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2;
    }

    public static ResolveInfo e(Context context) {
        return context.getPackageManager().resolveActivity(new Intent(GMS_ACTION_PICK_IMAGES), PackageManager.MATCH_SYSTEM_ONLY);
    }
}

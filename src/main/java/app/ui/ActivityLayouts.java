package app.ui;

import android.content.Context;
import android.os.UserManager;

/** Whether the app's own storage can be used: only once the user has unlocked the device since it started. */
public final class ActivityLayouts {

    private ActivityLayouts() {
    }

    public static boolean isAvailable(Context context) {
        UserManager userManager = context.getSystemService(UserManager.class);
        return userManager == null || userManager.isUserUnlocked();
    }
}

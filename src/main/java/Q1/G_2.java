package Q1;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import appcontext.AppContextHolder;

/** The app's setting for logging app events on its own (manifest meta-data, on unless set off). */
public final class G_2 {

    static final String AUTO_LOG_APP_EVENTS_KEY = "com.facebook.sdk.AutoLogAppEventsEnabled";

    private G_2() {
    }

    /** Whether app events (and the stored crash and error reports) may be sent without being asked. */
    public static boolean c() {
        Context context = AppContextHolder.getContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.containsKey(AUTO_LOG_APP_EVENTS_KEY)) {
                return metaData.getBoolean(AUTO_LOG_APP_EVENTS_KEY, true);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // No package info: the default applies.
        }
        return true;
    }
}

package app.tabs;

import android.app.ActivityOptions;

/** Flags of the activity options a browser tab is opened with. */
public final class ActivityOptionsFlags {

    private ActivityOptionsFlags() {
    }

    /** Whether the opened app may learn this app's identity (Android 14 and later). */
    public static void set(ActivityOptions options, boolean shareIdentity) {
        options.setShareIdentityEnabled(shareIdentity);
    }
}

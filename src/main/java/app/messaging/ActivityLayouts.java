package app.messaging;

import android.util.Log;

/** The log of the in-app message pipeline (fetch, cache, display): warnings always, debug lines when enabled. */
public final class ActivityLayouts {

    static final String TAG = "InAppMessages";

    private ActivityLayouts() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void debug(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }
}

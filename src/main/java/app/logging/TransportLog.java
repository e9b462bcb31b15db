package app.logging;

import android.util.Log;

/** Logcat output of the event transport, under "TransportRuntime." plus the component's tag. */
public final class TransportLog {
    private TransportLog() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e("TransportRuntime." + tag, message, error);
    }

    /** A debug line, formatted with its argument, written only when the tag's debug level is on. */
    public static void debug(String tag, String format, Object arg) {
        String fullTag = "TransportRuntime." + tag;
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }
}

package app.logging;

import android.util.Log;

/** Logcat output of the event transport, under "TransportRuntime." plus the component's tag. */
public final class TransportLog {
    private TransportLog() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e("TransportRuntime." + tag, message, error);
    }
}

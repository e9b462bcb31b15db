// Stand-in for the logging library bundled with the Firebase SDKs (shortened b9.a_2): a logger
// named after a class that writes to the Android log.
package b9;

import android.util.Log;

public final class a_2 {
    private final String tag;

    private a_2(String tag) {
        this.tag = tag;
    }

    /** The logger of the given class. */
    public static a_2 g(Class<?> type) {
        String name = type.getSimpleName();
        // Android log tags longer than 23 characters are rejected on older platforms.
        return new a_2(name.length() > 23 ? name.substring(0, 23) : name);
    }

    /** Whether messages of this level are logged. */
    public boolean b(n9.a_2 level) {
        return Log.isLoggable(tag, level == n9.a_2.DEBUG ? Log.DEBUG : Log.INFO);
    }

    /** Logs a debug message. */
    public void h(String message) {
        Log.d(tag, message);
    }

    /** Logs an error. */
    public void t(Throwable error) {
        Log.e(tag, String.valueOf(error), error);
    }

    /** Logs an error with a message. */
    public void logError(String message, Throwable error) {
        Log.e(tag, message, error);
    }
}

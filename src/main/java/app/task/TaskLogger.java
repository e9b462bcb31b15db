package app.task;

import android.util.Log;

import java.util.Locale;

/**
 * The log of the app-update service calls, under the tag "PlayCore": every line starts with the
 * name of the part that writes it, e.g. "UID: [1000]  PID: [42] OnRequestInstallCallback : ...".
 */
public final class TaskLogger {

    static final String TAG = "PlayCore";

    public final String prefix;
    public final int level;

    /** name is the part that logs; level is the lowest Log level written (Log.VERBOSE 2 to Log.ERROR 6). */
    public TaskLogger(String name, int level) {
        this.prefix = "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] " + name;
        this.level = level;
    }

    public static String format(String prefix, String format, Object... args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return prefix + " : " + message;
    }

    public void e(String format, Object... args) {
        if (level <= Log.ERROR) Log.e(TAG, format(prefix, format, args));
    }

    public void i(String format, Object... args) {
        if (level <= Log.INFO) Log.i(TAG, format(prefix, format, args));
    }

    public void d(String format, Object... args) {
        if (level <= Log.DEBUG) Log.d(TAG, format(prefix, format, args));
    }
}

package logging;

import android.util.Log;

/**
 * A named logger writing to the Android log under its name: one per class, or the shared one from
 * get().
 */
public class Logger {
    private static final Logger SHARED = new Logger("App");

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger create(Class<?> owner) {
        return new Logger(owner.getSimpleName());
    }

    public static Logger forClass(Class<?> owner) {
        return create(owner);
    }

    public static Logger getLogger(Class<?> owner) {
        return create(owner);
    }

    /** The shared logger. */
    public static Logger get() {
        return SHARED;
    }

    public void log(String message) {
        Log.i(tag, message);
    }

    /** Logs under the given tag instead of this logger's name. */
    public void log(String tag, String message) {
        Log.i(tag, message);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void debug(Throwable error) {
        Log.d(tag, String.valueOf(error), error);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    public void warn(Throwable error) {
        Log.w(tag, error);
    }

    public void error(String message) {
        Log.e(tag, message);
    }

    public void error(String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public void logError(String message) {
        Log.e(tag, String.valueOf(message));
    }

    /**
     * Logs a caught failure as a warning, with the message made from the pattern: each "{}" takes
     * the next argument in turn.
     */
    public void log(Throwable error, String pattern, Object... args) {
        Log.w(tag, fill(pattern, args), error);
    }

    /** Logs a caught failure as a warning, with its own message. */
    public void log(Throwable error) {
        Log.w(tag, String.valueOf(error.getMessage()), error);
    }

    static String fill(String pattern, Object[] args) {
        if (pattern == null) return "null";
        StringBuilder out = new StringBuilder();
        int from = 0;
        int next = 0;
        while (true) {
            int at = pattern.indexOf("{}", from);
            if (at < 0 || args == null || next >= args.length) break;
            out.append(pattern, from, at).append(args[next++]);
            from = at + 2;
        }
        return out.append(pattern.substring(from)).toString();
    }

    /** Reports a caught failure. */
    public void report(Throwable error) {
        Log.e(tag, String.valueOf(error), error);
    }
}

package workstate;

import android.util.Log;

/**
 * The background-work logger: one shared instance that writes to the Android log.
 */
public class WorkLog {

    private static volatile WorkLog instance;

    /** The shared logger, made on first use. */
    public static WorkLog get() {
        WorkLog logger = instance;
        if (logger == null) {
            synchronized (WorkLog.class) {
                logger = instance;
                if (logger == null) {
                    logger = new WorkLog();
                    instance = logger;
                }
            }
        }
        return logger;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}

// Written from its callers (app.adapter.ServiceAdapter.logLevelMessage): the analytics service's log, one channel per level.
package app.ui.api;

import android.util.Log;

/** Holds the service's log (zzj): a channel per level, local and remote where they differ. */
public class LoggingComponent {
    /** A log channel: writes its lines to the Android log at its level. */
    public static final class LogChannel {
        public final String tag;
        public final int priority;

        public LogChannel(String tag, int priority) {
            this.tag = tag;
            this.priority = priority;
        }

        public void logMessage(String message) {
            Log.println(priority, tag, message);
        }

        public void logOneArg(Object arg, String message) {
            logMessage(message + ": " + arg);
        }

        public void logTwoArgs(Object first, Object second, String message) {
            logMessage(message + ": " + first + ", " + second);
        }

        public void logThreeArgs(String message, Object first, Object second, Object third) {
            logMessage(message + ": " + first + ", " + second + ", " + third);
        }
    }

    /** The channels of each level. */
    public static final class Logs {
        public final LogChannel errorLog;
        public final LogChannel warnLog;
        public final LogChannel warnLocalLog;
        public final LogChannel warnRemoteLog;
        public final LogChannel infoLog;
        public final LogChannel infoLocalLog;
        public final LogChannel infoRemoteLog;
        public final LogChannel debugLog;
        public final LogChannel verboseLog;

        public Logs(String tag) {
            errorLog = new LogChannel(tag, Log.ERROR);
            warnLog = new LogChannel(tag, Log.WARN);
            warnLocalLog = warnLog;
            warnRemoteLog = warnLog;
            infoLog = new LogChannel(tag, Log.INFO);
            infoLocalLog = infoLog;
            infoRemoteLog = infoLog;
            debugLog = new LogChannel(tag, Log.DEBUG);
            verboseLog = new LogChannel(tag, Log.VERBOSE);
        }
    }

    public final Logs logs;

    public LoggingComponent(String tag) {
        this.logs = new Logs(tag);
    }

    public Logs zzj() {
        return logs;
    }
}

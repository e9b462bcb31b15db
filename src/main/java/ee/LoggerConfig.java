package ee;

import android.util.Log;

/**
 * The settings of one logger that a configure call hands to its consumer: the logger's name and
 * the lowest android.util.Log priority it writes.
 */
public final class LoggerConfig {
    public final String name;
    public int minPriority = Log.DEBUG;

    public LoggerConfig(String name) {
        this.name = name;
    }

    /** Whether a message at this Log priority is written. */
    public boolean isEnabled(int priority) {
        return priority >= minPriority;
    }
}

package analytics;

import app.analytics.Analytics;

/**
 * Takes the parameters of one analytics event (value under a key), and sends plain events by name.
 */
public interface EventLogger {

    /** Adds value, as its text, under key to the event being built. */
    void log(Object value, String key);

    /** Sends the event name with no parameters. */
    static void log(String name) {
        Analytics.logEvent(name);
    }
}

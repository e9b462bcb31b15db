package app.tracking;

/**
 * A fresh analytics tracker, made for each component that asks for one.
 */
public final class Tracker implements tracking.Tracker {
    /** Tracks the named event (Analytics.track), under the name the main screen calls. */
    public static void track(String name) {
        app.analytics.Analytics.track(name);
    }

    /** Tracks the named event with the parameters the setter fills in (Analytics.logEvent). */
    public static void trackWithParams(String name, java.util.function.Consumer params) {
        app.analytics.Analytics.logEvent(name, params);
    }
}

package app.tracking;

import java.util.function.Consumer;

import app.analytics.Analytics;

/** Logs an analytics event by name, optionally with the parameters a consumer fills in. */
public final class EventTracker {
    private EventTracker() {
    }

    public static void logEvent(String name) {
        Analytics.logEvent(name);
    }

    public static void logEventWithData(String name, Consumer params) {
        Analytics.logEvent(name, params);
    }
}

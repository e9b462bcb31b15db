package app.analytics;

/**
 * The analytics state a screen reads before it tracks an event: counter is the version of the
 * analytics events in use.
 */
public final class AnalyticsState {
    public static final int counter = Analytics.version;

    private AnalyticsState() {
    }
}

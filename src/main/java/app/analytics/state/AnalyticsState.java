package app.analytics.state;

/**
 * Analytics state shared by the screens: flag is read (which loads this class) before an
 * analytics event is sent; the callers don't use its value.
 */
public final class AnalyticsState {
    public static int flag;

    private AnalyticsState() {
    }
}

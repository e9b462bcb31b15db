package app.analytics;

import app.analytics.Analytics;

/**
 * Shared base for analytics events; DEFAULT_VALUE is 0.
 */
public abstract class AnalyticsEventBase extends Analytics {
    public static final int DEFAULT_VALUE = 0;

    /** DEFAULT_VALUE, under the name the main screen's handlers read. */
    public static final int count = DEFAULT_VALUE;
}

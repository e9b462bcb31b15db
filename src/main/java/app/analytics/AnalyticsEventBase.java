package app.analytics;

import app.analytics.Analytics;

/**
 * Shared base for analytics events; DEFAULT_VALUE is 0.
 */
public abstract class AnalyticsEventBase extends Analytics {
    public static final int DEFAULT_VALUE = 0;
}

/*
 * Wraps a preferences store as the analytics service; the constructor's mode decides whether the
 * stored update tag is cleared first.
 */
package app.cache;

import app.document.Preferences;

public final class AnalyticsHolder implements app.analytics.AnalyticsService {
    public final Preferences analytics;

    public AnalyticsHolder(Preferences preferences, int i) {
        switch (i) {
            case 1:
                this.analytics = preferences;
                return;
            // Every mode except 1 removes that tag key.
            default:
                this.analytics = preferences;
                preferences.remove("ANALYTICS_INFO_UPDATED_TAG");
                return;
        }
    }
}

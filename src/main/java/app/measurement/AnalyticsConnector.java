package app.measurement;

import android.os.Bundle;

/**
 * Where the SDK parts log analytics events: an origin (e.g. "fp", "clx"), the event name and its
 * parameters.
 */
public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle params);
}

package analytics;

import android.os.Bundle;

/** Hears the analytics messages the analytics service passes on: an id and the event's extras. */
public interface AnalyticsMessageListener {
    void onAnalyticsEvent(int id, Bundle extras);
}

package app.ui.api;

import android.os.Bundle;

/**
 * Receives an analytics event: where it comes from, its name and its parameters.
 */
public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);
}

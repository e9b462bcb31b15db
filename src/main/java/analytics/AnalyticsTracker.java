// Written from its callers (LibraryThrottler, LibraryToggleConsumer): turns one analytics library on or off.
package analytics;

import app.results.LibraryResult;
import app.results.ResultBundle;

import java.util.function.Function;

import tracking.TrackingListener;

/** Holds the analytics libraries; apply picks one with the extractor and switches it. */
public final class AnalyticsTracker {
    public final ResultBundle libraries;

    public AnalyticsTracker(ResultBundle libraries) {
        this.libraries = libraries;
    }

    public final void apply(Function extractor, boolean enabled) {
        Object library = extractor.apply(this.libraries);
        if (library instanceof TrackingListener) {
            // AppsFlyer and Firebase Analytics follow the toggle themselves.
            ((TrackingListener) library).onTrackingChanged(enabled);
        } else if (library instanceof LibraryResult) {
            ((LibraryResult) library).setEnabled(enabled);
        }
    }
}

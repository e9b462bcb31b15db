// Written from its users (analytics.AnalyticsTracker, ValueExtractor kinds 13-17): the common switch of the analytics libraries the throttle config turns on and off.
package app.results;

/** One analytics library: it collects only while enabled. */
public abstract class LibraryResult {
    public volatile boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

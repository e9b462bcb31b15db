package state;

import android.app.Activity;

/**
 * Ties a screen component to its activity; detached once the component stops navigating for it.
 */
public final class ActivityCallback {
    public final Activity activity;
    public boolean detached;

    public ActivityCallback(Activity activity) {
        this.activity = activity;
    }
}

// Written from its callers: makes the result TaskRunnable mode 20 delivers for an activity.
package app.internal;

import android.app.Activity;

public final class ResultFactory {
    private ResultFactory() {}

    /** The result for the activity: the intent it was started with, or null without an activity. */
    public static Object create(Activity activity) {
        return activity == null ? null : activity.getIntent();
    }
}

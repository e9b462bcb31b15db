package contentlayout;

import android.app.Activity;

/**
 * Puts a screen's layout into its activity; the activities call it under several names from
 * onCreate, before any view of the layout is looked up.
 */
public final class ActivityLayoutHelper {

    private ActivityLayoutHelper() {
    }

    /** Inflates the layout resource as the activity's content. */
    public static void setLayout(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
    }

    public static void setContentLayout(Activity activity, int layoutId) {
        setLayout(activity, layoutId);
    }

    public static void applyLayout(Activity activity, int layoutId) {
        setLayout(activity, layoutId);
    }

    public static void setContentView(Activity activity, int layoutId) {
        setLayout(activity, layoutId);
    }
}

package layout;

import android.app.Activity;

/**
 * Sets up an activity's content from a layout resource.
 */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static void setContentLayout(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
    }
}

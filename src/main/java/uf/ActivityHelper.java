package uf;

import android.app.Activity;

/** Sets a screen's layout (as {@link ActivityContent#setContent}); the screen pads for the bars itself. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void setLayout(Activity activity, int layoutId) {
        ActivityContent.setContent(activity, layoutId);
    }

    /** Redraws what the activity shows from its state outside the layout: its options menu. */
    public static void refresh(Activity activity) {
        activity.invalidateOptionsMenu();
    }
}

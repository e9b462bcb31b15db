package screen;

import android.app.Activity;

/**
 * Sets the content of the passenger screens from their layouts; list screens use setListContent.
 */
public final class ScreenContent {
    private ScreenContent() {
    }

    public static void setContent(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
    }

    /** For screens whose layout is a list with its empty placeholder, found by id afterwards. */
    public static void setListContent(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
    }
}

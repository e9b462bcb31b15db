package uf;

import android.app.Activity;

/** Sets a screen's layout. */
public final class ActivityContent {

    private ActivityContent() {
    }

    public static void setContent(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
    }
}

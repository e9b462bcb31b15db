package app.tabs;

import android.app.ActivityOptions;

/** Creates the plain activity options a custom tab is launched with. */
public final class ActivityOptionsFactory {
    private ActivityOptionsFactory() {
    }

    public static ActivityOptions create() {
        return ActivityOptions.makeBasic();
    }
}

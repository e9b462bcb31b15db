package ui.views;

import android.app.Activity;

/** Controls the window of a screen for its verification input (the sign-in screen builds one lazily). */
public final class WindowController {
    public final Activity activity;

    public WindowController(Activity activity) {
        this.activity = activity;
    }
}

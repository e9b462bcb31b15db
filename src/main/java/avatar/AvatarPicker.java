package avatar;

import android.app.Activity;

import pickers.ImagePicker;

/**
 * The avatar picker of the profile screen, on the screen's activity.
 */
public final class AvatarPicker implements ImagePicker {
    public final Activity activity;

    public AvatarPicker(Activity activity) {
        this.activity = activity;
    }
}

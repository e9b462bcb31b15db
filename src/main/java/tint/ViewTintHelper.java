package tint;

import android.content.res.ColorStateList;
import android.widget.ImageView;

/**
 * Tints views with state-dependent colours.
 */
public final class ViewTintHelper {
    private ViewTintHelper() {
    }

    public static void applyTint(ImageView view, ColorStateList tint) {
        view.setImageTintList(tint);
    }
}

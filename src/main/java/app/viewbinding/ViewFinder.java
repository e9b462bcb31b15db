package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds views below a layout's root, as generated view bindings do.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** The first view with the id among the root's descendants (not the root itself); null if none. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds views for view bindings.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The first view with the id below one of the direct children of {@code root}; null if none. */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

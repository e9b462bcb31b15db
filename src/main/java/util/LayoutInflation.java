package util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates list rows from their layouts with the parent's context; label names the call in the
 * error raised if inflation gives no view.
 */
public final class LayoutInflation {
    private LayoutInflation() {
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String label) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
        if (view == null) {
            throw new NullPointerException(label + " must not be null");
        }
        return view;
    }
}

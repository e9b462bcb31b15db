package views;

import android.view.View;

/**
 * Small helpers on views.
 */
public final class Views {
    private Views() {
    }

    /** Shows the view, or removes it from the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

package app.layout;

import android.view.View;

/** Settles the views of a reveal once its animation has ended: the faded content leaves the layout and the grown container is laid out again. */
public final class RevealHelper {
    private RevealHelper() {
    }

    public static void onRevealEnd(View container, View content) {
        if (content != null) {
            content.setVisibility(View.GONE);
        }
        if (container != null) {
            container.requestLayout();
        }
    }
}

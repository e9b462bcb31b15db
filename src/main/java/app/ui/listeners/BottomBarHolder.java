package app.ui.listeners;

import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the bar an activity shows at the bottom of its root view.
 */
public class BottomBarHolder {
    public final Bar bottomBar;

    public BottomBarHolder(ViewGroup root) {
        this.bottomBar = new Bar(root);
    }

    /** The bottom bar: at most one bar view at a time in the root. */
    public static final class Bar {
        public final ViewGroup root;
        public View current;

        public Bar(ViewGroup root) {
            this.root = root;
        }

        /** Shows view as the bar, replacing the one shown before. */
        public void show(View view) {
            hide();
            current = view;
            root.addView(view);
        }

        /** Removes the bar shown, if any. */
        public void hide() {
            View view = current;
            current = null;
            if (view != null) {
                root.removeView(view);
            }
        }
    }
}

// Written from its caller: app.navigation.order.TaskDispatcher kind 16 (the presenter of a screen's progress bar section).
package progressbar;

import android.view.ViewGroup;

import app.ui.listeners.ListenerBase2;
import sections.SectionStack;

/**
 * Shows a progress bar with a message at the bottom of its view's root; its callback hears the
 * bar's id and whether the bar is visible.
 */
public class ProgressBarPresenter extends ListenerBase2 implements app.ui.listeners.MessageDialogListener, app.selection.SelectableView {
    public final View view;

    public ProgressBarPresenter(ViewGroup root) {
        this.view = new View(root);
    }

    /** The screen part the bar goes into: its root and its bottom sections. */
    public static final class View {
        public final ViewGroup root;
        public final SectionStack sections = new SectionStack();

        public View(ViewGroup root) {
            this.root = root;
        }
    }
}

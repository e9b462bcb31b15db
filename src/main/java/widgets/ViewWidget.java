package widgets;

import android.view.View;

/**
 * Binds a screen's visibility and enabled state to one view of type V, found by id or given
 * directly. Hidden views take no layout space.
 */
public class ViewWidget<V extends View> {
    public final V view;

    @SuppressWarnings("unchecked")
    public ViewWidget(View root, int viewId) {
        V found = (V) root.findViewById(viewId);
        if (found == null) {
            throw new IllegalArgumentException("No view with id " + viewId + " in " + root);
        }
        this.view = found;
    }

    public ViewWidget(V view) {
        this.view = view;
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }
}

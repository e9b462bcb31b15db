package gf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * Binds one view of a screen (a button, a field) for its presenter: found by id in an activity or
 * a parent view, or given directly. setValue shows a text in it (subclasses show it elsewhere),
 * setVisible shows it or takes it out of the layout.
 */
public class ViewBindingHolder<V extends View> implements state.ButtonState, state.ViewState, app.ui.ValueView {

    public final V view;

    public ViewBindingHolder(V view) {
        if (view == null) throw new IllegalArgumentException("view == null");
        this.view = view;
    }

    @SuppressWarnings("unchecked")
    public ViewBindingHolder(Activity activity, int viewId) {
        this((V) find(activity.findViewById(viewId), viewId, activity));
    }

    @SuppressWarnings("unchecked")
    public ViewBindingHolder(View parent, int viewId) {
        this((V) find(parent.findViewById(viewId), viewId, parent));
    }

    private static View find(View found, int viewId, Object where) {
        if (found == null) {
            throw new IllegalStateException("No view with id 0x" + Integer.toHexString(viewId) + " in " + where);
        }
        return found;
    }

    /** Whether a text has been shown; until then a null keeps the text the layout gives. */
    private boolean shown;

    /** Shows value as the view's text; views without text ignore it. */
    public void setValue(String value) {
        if (view instanceof TextView && (value != null || shown || view instanceof android.widget.EditText)) {
            shown |= value != null;
            ((TextView) view).setText(value);
        }
    }

    /** A value a presenter shows on it: its text. */
    @Override
    public void setValue(Object value) {
        setValue(value == null ? null : String.valueOf(value));
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    /** A view presenter's text (app.map.overlay.ViewBinder kind 5): shown as the view's text. */
    @Override
    public void showLabel(String label) {
        setValue(label);
    }
}

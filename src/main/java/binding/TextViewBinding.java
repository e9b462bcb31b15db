package binding;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import control.TextControl;
import state.TextState;
import views.TextValueView;

/**
 * Binds a TextView found by id (or given directly): values are shown as its text, and enabled and
 * visible states go to the view itself.
 */
public class TextViewBinding<T extends TextView> implements TextState, TextControl, TextValueView, app.ui.ValueView {

    /** The view the binding was looked up in (the activity's content for the Activity form). */
    public final View root;
    public final T view;

    @SuppressWarnings("unchecked")
    public TextViewBinding(View root, int viewId) {
        this.root = root;
        this.view = (T) root.findViewById(viewId);
        if (this.view == null) {
            throw new IllegalArgumentException("No view with id " + viewId + " in " + root);
        }
    }

    @SuppressWarnings("unchecked")
    public TextViewBinding(Activity activity, int viewId) {
        this.root = activity.getWindow().getDecorView();
        this.view = (T) activity.findViewById(viewId);
        if (this.view == null) {
            throw new IllegalArgumentException("No view with id " + viewId + " in " + activity);
        }
    }

    public TextViewBinding(T view) {
        this.root = view;
        this.view = view;
    }

    /** Whether a presenter's value or label has been shown; until then none (null) leaves the layout's text (a field's typed text is cleared). */
    private boolean shown;

    /** CharSequences keep their spans; any other value is shown with toString; null clears. */
    @Override
    public void setValue(Object value) {
        shown |= value != null || view instanceof android.widget.EditText;
        if (!shown) {
            return;
        }
        if (value == null || value instanceof CharSequence) {
            view.setText((CharSequence) value);
        } else {
            view.setText(value.toString());
        }
    }

    public void setText(CharSequence text) {
        view.setText(text);
    }

    public CharSequence getText() {
        return view.getText();
    }

    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    /** Hidden text takes no layout space. */
    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** A view presenter's text (app.map.overlay.ViewBinder kind 5): shown as the view's text. */
    @Override
    public void showLabel(String label) {
        shown |= label != null || view instanceof android.widget.EditText;
        if (shown) {
            setText(label);
        }
    }
}

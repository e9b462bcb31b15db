package binding;

import android.view.View;

import java.util.function.Consumer;

import gf.ViewBindingHolder;

/**
 * Binds a view that shows a two-way on/off value (a row's expand chevron): the value is shown as
 * the view's activated state, toggle flips it and tells the listener the presenter set.
 */
public class ToggleBinding<V extends View> extends ViewBindingHolder<V> implements state.CheckState<Boolean> {

    public boolean checked;
    public Consumer<Boolean> listener;

    public ToggleBinding(View parent, int viewId) {
        super(parent, viewId);
    }

    public boolean isChecked() {
        return checked;
    }

    /** Shows the value without telling the listener (the presenter's own updates). */
    public void setChecked(boolean checked) {
        this.checked = checked;
        view.setActivated(checked);
    }

    public void setListener(Consumer<Boolean> listener) {
        this.listener = listener;
    }

    /** Flips the value (a tap) and tells the listener the new one. */
    public void toggle() {
        setChecked(!checked);
        Consumer<Boolean> current = listener;
        if (current != null) {
            current.accept(checked);
        }
    }
}

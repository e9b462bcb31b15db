package gf;

import android.app.Activity;
import android.widget.CompoundButton;

import java.util.function.Consumer;

import hd.SwitchState;

/**
 * Binds an on/off switch of an activity's layout: its state, and who hears the user flip it.
 */
public final class SwitchBinding extends ViewBindingHolder<CompoundButton> implements SwitchState {

    public SwitchBinding(Activity activity, int viewId) {
        super(activity, viewId);
    }

    public boolean isChecked() {
        return view.isChecked();
    }

    public void setChecked(boolean checked) {
        view.setChecked(checked);
    }

    public void setListener(Consumer<Boolean> listener) {
        view.setOnCheckedChangeListener(listener == null ? null : (button, checked) -> listener.accept(checked));
    }
}

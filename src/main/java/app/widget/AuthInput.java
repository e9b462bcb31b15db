package app.widget;

import android.app.Activity;
import android.widget.CompoundButton;
import app.ui5.CheckedChangeDispatcher;
import java.util.function.Consumer;

/**
 * Binding of an input of the card and sign-in forms: while enabled, each change the user makes
 * (a checkable view's checked state) goes to the subscribed listener; disabled, changes are
 * dropped.
 */
public class AuthInput extends BaseHolder implements app.ui.Subscribable {
    public boolean enabled = true;
    public Consumer listener;

    public AuthInput(Activity activity, int viewId) {
        super(activity, viewId);
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 1));
        }
    }

    public void subscribe(Consumer listener) {
        this.listener = listener;
    }

    /** A Boolean is a checkable view's checked state (its label stays its text); any other value is shown as BaseHolder shows it. */
    @Override
    public void setValue(Object value) {
        if (value instanceof Boolean && view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked((Boolean) value);
            return;
        }
        super.setValue(value);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        super.setEnabled(enabled);
    }

}

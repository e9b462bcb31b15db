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

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        super.setEnabled(enabled);
    }

}

package binding;

import android.app.Activity;

import app.widget.BaseHolder;
import state.CheckboxState;

/** Binds a screen's checkbox (accepting the terms, ...), found by id, as its presenter's checkbox state. */
public final class CheckboxBinding extends BaseHolder implements CheckboxState {
    public CheckboxBinding(Activity activity, int viewId) {
        super(activity, viewId);
    }
}

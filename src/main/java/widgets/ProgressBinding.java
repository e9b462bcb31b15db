package widgets;

import android.app.Activity;

import app.widget.BaseHolder;
import state.ControlState;
import states.ProgressState;

/**
 * Binds a screen's progress view, found by id, as its presenter's progress state (or, on the
 * sign-in screen, as a control it shows and hides).
 */
public final class ProgressBinding extends BaseHolder implements ProgressState, ControlState {
    public ProgressBinding(Activity activity, int viewId) {
        super(activity, viewId);
    }
}

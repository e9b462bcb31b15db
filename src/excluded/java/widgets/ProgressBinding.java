package widgets;

import android.app.Activity;

import app.widget.BaseHolder;
import states.ProgressState;

/** Binds a screen's progress view, found by id, as its presenter's progress state. */
public final class ProgressBinding extends BaseHolder implements ProgressState {
    public ProgressBinding(Activity activity, int viewId) {
        super(activity, viewId);
    }
}

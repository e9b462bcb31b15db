package binding;

import android.app.Activity;
import android.view.View;

import gf.ViewBindingHolder;

/**
 * Binds a view whose presenter only shows or hides it (a placeholder, a progress bar, an
 * overlay): found by id in an activity or a parent view. Subclasses show more than the view.
 */
public class VisibilityBinding<V extends View> extends ViewBindingHolder<V>
        implements state.VisibilityState, state.ControlState {

    public VisibilityBinding(Activity activity, int viewId) {
        super(activity, viewId);
    }

    public VisibilityBinding(View parent, int viewId) {
        super(parent, viewId);
    }
}

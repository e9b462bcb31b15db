package bindings;

import android.app.Activity;
import android.view.View;

import gf.ViewBindingHolder;

/** Binds a button of a screen (found by id) for its presenter: its text, visibility and enabled state. */
public class ButtonBinding extends ViewBindingHolder<View> {

    public ButtonBinding(Activity activity, int viewId) {
        super(activity, viewId);
    }

    public ButtonBinding(View parent, int viewId) {
        super(parent, viewId);
    }
}

package binding;

import android.app.Activity;
import android.view.View;

import gf.ViewBindingHolder;

/**
 * A button of a layout as a ui.ButtonState: its text, whether it is enabled and whether it shows.
 */
public class ButtonBinding<V extends View> extends ViewBindingHolder<V> implements ui.ButtonState {

    public ButtonBinding(Activity activity, int viewId) {
        super(activity, viewId);
    }
}

package ll;

import android.app.Activity;
import android.widget.Button;

import gf.ViewBindingHolder;

/**
 * The button of the top-up screen that confirms the chosen amount.
 */
public final class ConfirmButton extends ViewBindingHolder<Button> {

    public ConfirmButton(Activity activity, int viewId) {
        super(activity, viewId);
    }
}

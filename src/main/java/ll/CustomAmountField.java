package ll;

import android.app.Activity;
import android.widget.EditText;

import gf.ViewBindingHolder;
import hd.InputState;

/**
 * The field of the top-up screen where the user types an amount of their own.
 */
public final class CustomAmountField extends ViewBindingHolder<EditText> implements InputState {

    public CustomAmountField(Activity activity, int viewId) {
        super(activity, viewId);
    }
}

package app.textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * The end icon of a password field: a click shows or masks the password, and the icon is checked
 * while the password is shown.
 */
public final class PasswordToggleController {
    public final EditText textView;
    public final View endIcon;

    public PasswordToggleController(EditText textView, View endIcon) {
        this.textView = textView;
        this.endIcon = endIcon;
    }

    /** Checks the icon when the password is shown (no masking), unchecks it when masked. */
    public void updateState() {
        if (endIcon == null) {
            return;
        }
        boolean masked = textView != null
                && textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        endIcon.setActivated(!masked);
    }
}

package ui.textfield;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

/**
 * The clear-text end icon of a text field: shown while the field has focus and text; a click on it
 * clears the field.
 */
public final class CardFieldController {
    public final EditText editText;
    public final View endIcon;

    public CardFieldController(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    /** Whether the icon belongs on screen now: the field is focused and holds text. */
    public boolean shouldShowIcon() {
        if (editText == null || !editText.hasFocus()) {
            return false;
        }
        Editable text = editText.getText();
        return text != null && text.length() > 0;
    }

    /** Shows or hides the icon. */
    public void updateIconVisibility(boolean visible) {
        if (endIcon != null) {
            endIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the icon when asked to and the field wants it; hides it otherwise. */
    public void updateState(boolean show) {
        updateIconVisibility(show && shouldShowIcon());
    }

    /** Clears the field; the icon then hides as the field is empty. */
    public void onEndIconClick() {
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        if (text != null) {
            text.clear();
        }
        updateIconVisibility(shouldShowIcon());
    }
}

package ui.textfield;

import android.text.Editable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

/**
 * The end icon of a card form's text field: a clear-text icon shown while the focused field has
 * text, or, for a dropdown field, an arrow that is checked while its list is open.
 */
public final class CardInputController {
    public final EditText editText;
    /** The field as a dropdown, or null when the field is a plain text field. */
    public final AutoCompleteTextView dropdown;
    public final View endIcon;
    /** Whether the field has focus; the focus listener stores it before calling updateState. */
    public boolean hasFocus;
    /** Set while a click on the icon is about to toggle the dropdown list. */
    public boolean pendingToggle;
    /** Whether the dropdown list was showing when it last changed. */
    public boolean popupShowing;
    private boolean checked;

    public CardInputController(EditText editText, View endIcon) {
        this.editText = editText;
        this.dropdown = editText instanceof AutoCompleteTextView ? (AutoCompleteTextView) editText : null;
        this.endIcon = endIcon;
    }

    /** Shows the icon: always for a dropdown, else only while the focused field has text. */
    public void updateState() {
        if (endIcon == null) {
            return;
        }
        boolean visible;
        if (dropdown != null) {
            visible = true;
        } else {
            Editable text = editText == null ? null : editText.getText();
            visible = hasFocus && text != null && text.length() > 0;
        }
        endIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Marks the dropdown arrow checked (list open) or not. */
    public void updateState(boolean checked) {
        this.checked = checked;
        if (endIcon != null) {
            endIcon.setActivated(checked);
        }
    }

    /** Opens or closes the dropdown list and checks the arrow to match. */
    public void setExpanded(boolean expanded) {
        updateState(expanded);
        if (dropdown == null) {
            return;
        }
        if (expanded) {
            dropdown.showDropDown();
        } else {
            dropdown.dismissDropDown();
        }
    }

    public boolean isExpanded() {
        return checked;
    }
}

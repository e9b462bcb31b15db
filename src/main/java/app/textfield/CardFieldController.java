package app.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * The end icon of a card form's dropdown field: a click opens the list, or closes it when open,
 * and the icon is checked while the list is open.
 */
public final class CardFieldController {
    public final AutoCompleteTextView dropdown;
    public final View endIcon;

    public CardFieldController(AutoCompleteTextView dropdown, View endIcon) {
        this.dropdown = dropdown;
        this.endIcon = endIcon;
    }

    public void onEndIconClick() {
        if (dropdown == null) {
            return;
        }
        boolean open = !dropdown.isPopupShowing();
        if (open) {
            dropdown.requestFocus();
            dropdown.showDropDown();
        } else {
            dropdown.dismissDropDown();
        }
        if (endIcon != null) {
            endIcon.setActivated(open);
        }
    }
}

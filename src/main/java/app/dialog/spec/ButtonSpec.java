package app.dialog.spec;

import app.dialog.DialogId;
import app.dialog.button.DialogButton;

/** The one button of a dialog, with the id of the dialog it answers for. */
public final class ButtonSpec {
    public final DialogId dialogId;
    public final DialogButton button;

    public ButtonSpec(DialogId dialogId, DialogButton button) {
        this.dialogId = dialogId;
        this.button = button;
    }
}

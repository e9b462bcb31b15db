package app.dialogs.options;

import app.dialogs.DialogAction;
import app.dialogs.buttons.DialogButton;

/**
 * One choice a dialog offers: the button shown for it and the action sent back when it is tapped.
 */
public final class DialogOption {
    public final DialogAction action;
    public final DialogButton button;

    public DialogOption(DialogAction action, DialogButton button) {
        this.action = action;
        this.button = button;
    }

    @Override
    public String toString() {
        return "DialogOption(action=" + action + ", button=" + button + ")";
    }
}

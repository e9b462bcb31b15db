package app.dialog.button;

import app.dialog.DialogAction;
import app.events3.ButtonSpec;
import app.events3.ButtonStyle;

/**
 * One button of a dialog: how it looks and the action it sends back. A button made from a text and
 * a style has no action of its own; tapping it answers with the dialog's id.
 */
public final class DialogButton {
    public final DialogAction action;
    public final ButtonSpec spec;

    public DialogButton(DialogAction action, ButtonSpec spec) {
        this.action = action;
        this.spec = spec;
    }

    public DialogButton(String text, ButtonStyle style) {
        this(null, new ButtonSpec(text, style));
    }

    public String text() {
        return spec.text;
    }

    @Override
    public String toString() {
        return "DialogButton(" + action + ", " + spec + ")";
    }
}

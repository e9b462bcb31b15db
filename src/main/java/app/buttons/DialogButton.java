package app.buttons;

import app.labels.ButtonLabel;

/**
 * A button of a dialog: the result it sends back when tapped (an action or a supplier of the
 * event) and its face (text and style).
 */
public final class DialogButton {
    public final Object result;
    public final ButtonLabel label;

    public DialogButton(Object result, ButtonLabel label) {
        this.result = result;
        this.label = label;
    }

    /** The value the screen's dialog stream gets when this button is tapped. */
    public Object value() {
        return result;
    }

    @Override
    public String toString() {
        return "DialogButton(" + label + ")";
    }
}

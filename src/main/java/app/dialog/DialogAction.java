package app.dialog;

import app.events3.ButtonSpec;

/**
 * What a dialog sends back when one of its buttons is tapped: a numbered action (0 dismisses), or
 * a given result together with the look of the button that sends it.
 */
public final class DialogAction {
    public final int code;
    public final Object result;
    public final ButtonSpec button;

    public DialogAction(int code) {
        this.code = code;
        this.result = null;
        this.button = null;
    }

    public DialogAction(Object result, ButtonSpec button) {
        this.code = -1;
        this.result = result;
        this.button = button;
    }

    /** The value the screen's dialog stream gets: the given result, or else the action's number. */
    public Object value() {
        return result != null ? result : Integer.valueOf(code);
    }

    @Override
    public String toString() {
        return result != null ? "DialogAction(" + result + ", " + button + ")" : "DialogAction(" + code + ")";
    }
}

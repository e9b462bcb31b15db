package app.dialogs;

/**
 * What a dialog option sends back when it is chosen: a numbered action the screen tells apart by
 * its code.
 */
public class DialogAction {
    public final int code;

    public DialogAction(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "DialogAction(" + code + ")";
    }
}

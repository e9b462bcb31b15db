package app.dialogs.buttons;

/**
 * The button a dialog option is shown with: its text and its kind.
 */
public final class DialogButton {
    public final String text;
    public final SelectionType type;

    public DialogButton(String text, SelectionType type) {
        this.text = text;
        this.type = type;
    }

    @Override
    public String toString() {
        return "DialogButton(" + text + ", " + type + ")";
    }
}

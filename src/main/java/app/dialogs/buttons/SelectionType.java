package app.dialogs.buttons;

/** The kind of a dialog's selection button (the primary one). */
public enum SelectionType {
    PRIMARY
}

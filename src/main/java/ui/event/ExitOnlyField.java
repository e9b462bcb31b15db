package ui.event;

/** Which field of a form changed; the same labels as the screen whose form ExitOnlyAction also labels. */
public enum ExitOnlyField {
    EXIT
}

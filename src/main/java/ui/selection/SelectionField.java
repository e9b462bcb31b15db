package ui.selection;

/** Which field of a form changed; the same labels as the screen whose form SelectionAction also labels. */
public enum SelectionField {
    EXIT,
    DESELECT_ALL,
    DONE,
    CHANGE_SELECTION
}

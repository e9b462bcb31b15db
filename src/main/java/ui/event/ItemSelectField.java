package ui.event;

/** Which field of a form changed; the same labels as the screen whose form ItemSelectAction also labels. */
public enum ItemSelectField {
    EXIT,
    ITEM_SELECTED
}

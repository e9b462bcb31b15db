package ui.event;

/** Which field of a form changed; the same labels as the screen whose form ProfileAction also labels. */
public enum ProfileField {
    EXIT,
    SELECT_PROFILE_ITEM
}

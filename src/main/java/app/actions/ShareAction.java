package app.actions;

/** The user actions of the share screen: close it, pick a contact item, or pick a social network. */
public enum ShareAction {
    EXIT,
    ITEM_SELECTED,
    SOCIAL_CLICKED
}

package app.support;

/**
 * What the user did on the support (share) screen; the screen switches on the ordinal: close, pick a
 * menu item, confirm the call, open a social network, open the vendor site.
 */
public enum SupportAction {
    EXIT,
    ITEM_SELECTED,
    CONFIRM_CALL,
    SOCIAL_CLICKED,
    OPEN_VENDOR_SITE
}

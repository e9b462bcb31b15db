package app.support;

/**
 * What the user did on the support screen; the screen switches on the ordinal: close, pick a menu
 * item, confirm the call, open a social network, open the vendor site.
 */
public enum SupportAction {
    CLOSE,
    SELECT_ITEM,
    CONFIRM_CALL,
    OPEN_SOCIAL,
    OPEN_VENDOR_SITE
}

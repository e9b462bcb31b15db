/*
 * Nine account-edit action constants: field setters plus progress and error displays.
 */
package app.events2;

public enum AccountEditAction {
    SET_TITLE,
    SET_PHONE_CODE,
    SET_NATIONAL_NUMBER,
    SET_NAME,
    SET_SURNAME,
    SET_EMAIL,
    SHOW_ACCOUNT_INFO_ERROR,
    SHOW_PROGRESS,
    SHOW_ACCOUNT_EDIT_ERROR
}

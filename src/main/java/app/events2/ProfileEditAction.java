/*
 * Six profile-edit action constants: title, phone parts, progress and two errors.
 */
package app.events2;

public enum ProfileEditAction {
    SET_TITLE,
    SET_PHONE_CODE,
    SET_NATIONAL_NUMBER,
    SHOW_ACCOUNT_INFO_ERROR,
    SHOW_PROGRESS,
    SHOW_ACCOUNT_EDIT_ERROR
}

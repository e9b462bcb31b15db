package app.events;

/**
 * What the Fawry contact sheet's presenter (app.sheet.BottomSheetScreen) reports, in the order its
 * view (app.wallet.screen.ScreenBinder screen 2) reads them by ordinal.
 */
public enum PhoneEntryAction {
    SET_TITLE,
    SET_PHONE_CODE,
    SET_NATIONAL_NUMBER,
    SET_EMAIL,
    SHOW_CONTACT_ERROR,
    SHOW_PROGRESS,
    SHOW_SAVE_ERROR
}

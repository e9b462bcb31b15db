// Written from its caller (app.checkout3.ActionConsumer tag 16): the phone entry bottom sheet's presenter as that consumer meets it.
package app.sheets;

import app.phone2.PhoneCode;

/**
 * The phone entry bottom sheet: it keeps the phone code chosen for the number and reports each new
 * one to its view (PhoneEntryAction.SET_PHONE_CODE with the code).
 */
public interface BottomSheetScreen {
    PhoneCode getPhoneCode();

    void setPhoneCode(PhoneCode phoneCode);

    /** Sends the action with its value to the screen's view. */
    void emit(Enum action, Object value);
}

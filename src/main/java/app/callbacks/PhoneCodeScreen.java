// Written from its caller (app.checkout3.ActionConsumer tag 17): the account edit screen's presenter as that consumer meets it.
package app.callbacks;

import app.phone2.PhoneCode;

/**
 * A screen that edits a phone number: it keeps the phone code chosen for it and reports each new
 * one to its view (AccountEditAction.SET_PHONE_CODE with the code).
 */
public interface PhoneCodeScreen {
    PhoneCode getPhoneCode();

    void setPhoneCode(PhoneCode phoneCode);

    /** Sends the action with its value to the screen's view. */
    void emit(Enum action, Object value);
}

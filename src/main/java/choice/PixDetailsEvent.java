// Written for choice.ChoiceScreen and its binder (PixDetailsBinder): what the user does on the Pix details form, whose
// account request (AccountReplacer mode 1) takes the document type and number, the full name, the e-mail and the phone.
package choice;

/** What the user does on the Pix details form. */
public enum PixDetailsEvent {
    EXIT,
    CONTINUE,
    DNI_TYPE_SELECTED,
    DNI_CHANGED,
    FULL_NAME_CHANGED,
    EMAIL_CHANGED,
    NATIONAL_NUMBER_CHANGED
}

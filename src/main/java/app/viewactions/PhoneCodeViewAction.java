package app.viewactions;

/**
 * What the phone-code picker's presenter sets on its view: the search text and the codes to list.
 * The picker's state switches on the ordinal (app.contracts.PhoneCodeEventType): 0 the search
 * text, 1 the codes.
 */
public enum PhoneCodeViewAction implements app.view.LayoutEvent, app.contracts.PhoneCodeEventType {
    SET_SEARCH_TEXT,
    SET_PHONE_CODES
}

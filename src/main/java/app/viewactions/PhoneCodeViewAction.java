package app.viewactions;

/** What the phone-code picker's presenter sets on its view: the codes to list and the search text. */
public enum PhoneCodeViewAction {
    SET_PHONE_CODES,
    SET_SEARCH_TEXT
}

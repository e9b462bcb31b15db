package app.cardevents;

/**
 * What the user did on the add-card form; the add-card controller switches on the ordinal, so the
 * order is fixed. Cancel, help and close are the controller's own actions after them.
 */
public enum CardFormEvent {
    EXIT,
    SKIP,
    ADD_CARD,
    SCAN_CARD,
    CARD_NUMBER_CHANGED,
    CARD_NUMBER_FOCUS_CHANGED,
    CARD_EXPIRE_DATE_CHANGED,
    CARD_EXPIRE_DATE_FOCUS_CHANGED,
    CARD_CVV_CHANGED,
    CARD_CVV_FOCUS_CHANGED,
    POSTAL_CODE_CHANGED,
    POSTAL_CODE_FOCUS_CHANGED,
    NAME_CHANGED,
    NAME_FOCUS_CHANGED,
    EMAIL_CHANGED,
    EMAIL_FOCUS_CHANGED,
    DNI_CHANGED,
    DNI_FOCUS_CHANGED,
    CHANGE_COUNTRY,
    CITY_CHANGED,
    CITY_FOCUS_CHANGED,
    STREET_ADDRESS_1_CHANGED,
    STREET_ADDRESS_1_FOCUS_CHANGED,
    PAYER_NAME_CHANGED,
    PAYER_NAME_FOCUS_CHANGED,
    SELECT_REGION,
    NATIONAL_NUMBER_CHANGED,
    NATIONAL_NUMBER_FOCUSED,
    CANCEL_WORKING,
    HELP,
    CLOSE
}

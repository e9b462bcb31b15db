package app.fields;

/**
 * Which card form field an update is for, and whether it sets the field's hint text or attaches
 * the session's formatter to it. The card form dispatches on the ordinal, so the order matters.
 */
public enum FieldTarget {
    CARD_NUMBER_HINT,
    EXPIRY_DATE_HINT,
    CVV_HINT,
    EMAIL_HINT,
    POSTAL_CODE_HINT,
    CARD_NUMBER_FORMAT,
    EXPIRY_DATE_FORMAT,
    CVV_FORMAT,
    POSTAL_CODE_FORMAT,
    NAME_FORMAT,
    EMAIL_FORMAT,
    DNI_FORMAT,
    CITY_FORMAT,
    STREET_ADDRESS_FORMAT,
    PAYER_NAME_FORMAT,
    NATIONAL_NUMBER_HINT,
    NATIONAL_NUMBER_FORMAT
}

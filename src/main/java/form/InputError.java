package form;

/**
 * A problem with one field of the add-card form: a required field left empty or a value that is
 * not valid. The controller reports it to the view and to analytics; the card form's view model
 * (CardFormViewModel, NOTIFY_USER) switches on the ordinal, so the order is fixed.
 */
public enum InputError {
    NUMBER_REQUIRED,
    EXPIRE_DATE_REQUIRED,
    CVV_REQUIRED,
    EMAIL_REQUIRED,
    POSTAL_CODE_REQUIRED,
    NUMBER_INVALID,
    EXPIRE_DATE_INVALID,
    CVV_INVALID,
    POSTAL_CODE_INVALID,
    NAME_REQUIRED,
    EMAIL_INVALID,
    DNI_REQUIRED,
    CITY_REQUIRED,
    STREET_ADDRESS_1_REQUIRED,
    PAYER_NAME_REQUIRED,
    REQUIRED_PHONE_NUMBER,
    INVALID_PHONE_NUMBER
}

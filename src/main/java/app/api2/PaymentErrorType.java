package app.api2;

/**
 * Payment error kinds. ApiPaymentError writes their code and decodes 1 to 3 back.
 */
public enum PaymentErrorType {
    CARD_ERROR(1),
    BANK_ERROR(2),
    SETTINGS_ERROR(3);

    public final int code;

    PaymentErrorType(int jsonValue) {
        this.code = jsonValue;
    }
}

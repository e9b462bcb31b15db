/*
 * Lists payment failure reasons, each carrying a fixed int code from 1 to 10 in its value field.
 */
package app.api2;

public enum PaymentError {
    INSUFFICIENT_FUNDS(1),
    WITHDRAWAL_LIMIT_EXCEEDED(2),
    INCORRECT_CARD_DETAILS(3),
    THREE_D_SECURE_REQUIRED(4),
    UNSUPPORTED_CARD_TYPE(5),
    ENCRYPTION_KEY_STALE(6),
    THREE_D_SECURE_FAILED(7),
    GATEWAY_TIMEOUT(8),
    INVALID_PHONE_NUMBER(9),
    TOO_MANY_ATTEMPTS(10),
    ;

    PaymentError(int value) {
        this.value = value;
    }

    public final int value;
}

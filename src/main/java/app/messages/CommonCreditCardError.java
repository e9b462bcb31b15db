package app.messages;

/**
 * Card errors common to the payment gateways. The wire code is the code field (1 to 10), not the
 * ordinal.
 */
public enum CommonCreditCardError {

    INSUFFICIENT_FUNDS(1),

    WITHDRAWAL_LIMIT_EXCEEDED(2),

    INCORRECT_CARD_DETAILS(3),

    THREE_D_SECURE_REQUIRED(4),

    UNSUPPORTED_CARD_TYPE(5),

    ENCRYPTION_KEY_STALE(6),

    THREE_D_SECURE_FAILED(7),

    GATEWAY_TIMEOUT(8),

    INVALID_PHONE_NUMBER(9),

    TOO_MANY_ATTEMPTS(10);

    public final int code;

    CommonCreditCardError(int code) {
        this.code = code;
    }
}

package app.messages;

/**
 * A payment method's type on the wire, under the same codes as PaymentMethod (app.api2's
 * PaymentMethod message and the stored last choice read it by code).
 */
public enum PaymentMethodType {
    CASH(1),
    CREDIT_CARD(2),
    PAY_PAL(3),
    TERMINAL(4),
    THIRD_PARTY(10),
    WALLET(11),
    CORPORATE_ACCOUNT(12),
    APPLE_PAY(13),
    PIX(14),
    GOPAY(15),
    MTN(16),
    MPESA(17),
    ZAIN_CASH(18),
    FAWRY(19),
    DANA_E_WALLET(20),
    RAHAL(21),
    ORANGE_MONEY(22),
    COUPON(23);

    public final int code;

    PaymentMethodType(int code) {
        this.code = code;
    }

    /** The type with this code, or null for a code no type has. */
    public static PaymentMethodType fromCode(int code) {
        for (PaymentMethodType type : values()) {
            if (type.code == code) return type;
        }
        return null;
    }
}

/*
 * Enumerates payment methods with the integer codes used on the wire, and maps codes back to
 * constants through fromCode.
 */
package app.messages;

public enum PaymentMethod {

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

    private PaymentMethod(final int code) {
        this.code = code;
    }

    /**
     * Explicit switch from wire code to constant. Codes 5 to 9, 0, negatives and anything above 23
     * return null, so callers must handle a null result.
     */
    public static PaymentMethod fromCode(final int code) {
        switch (code) {
            case 1:
                return CASH;
            case 2:
                return CREDIT_CARD;
            case 3:
                return PAY_PAL;
            case 4:
                return TERMINAL;
            case 10:
                return THIRD_PARTY;
            case 11:
                return WALLET;
            case 12:
                return CORPORATE_ACCOUNT;
            case 13:
                return APPLE_PAY;
            case 14:
                return PIX;
            case 15:
                return GOPAY;
            case 16:
                return MTN;
            case 17:
                return MPESA;
            case 18:
                return ZAIN_CASH;
            case 19:
                return FAWRY;
            case 20:
                return DANA_E_WALLET;
            case 21:
                return RAHAL;
            case 22:
                return ORANGE_MONEY;
            case 23:
                return COUPON;
            default:
                return null;
        }
    }


    /**
     * Wire value of the constant. Adding or renumbering a constant needs a matching case in
     * fromCode.
     */
    public final int code;
}

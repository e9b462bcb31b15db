/*
 * Lists payment methods with fixed int codes from 1 to 12 and maps a code back to its constant.
 */
package app.api2;

public enum PaymentMethod3 {
    BY_CARD(1),
    BY_NATIVE_APPLE_PAY(2),
    BY_PIX(3),
    BY_GOPAY(4),
    BY_MTN(5),
    BY_STRIPE_APPLE_PAY(6),
    BY_MPESA(7),
    BY_ZAIN_CASH(8),
    BY_FAWRY(9),
    BY_DANA_E_WALLET(10),
    BY_RAHAL(11),
    BY_ORANGE_MONEY(12),
    ;

    PaymentMethod3(int value) {
        this.value = value;
    }

    public final int value;

    /**
     * Reverses value, so fromValue(7) gives BY_MPESA; any code outside 1 to 12, such as 0 or 13,
     * returns null rather than throwing, and callers must handle that null.
     */
    public static PaymentMethod3 fromValue(int value) {
        switch (value) {
            case 1: return BY_CARD;
            case 2: return BY_NATIVE_APPLE_PAY;
            case 3: return BY_PIX;
            case 4: return BY_GOPAY;
            case 5: return BY_MTN;
            case 6: return BY_STRIPE_APPLE_PAY;
            case 7: return BY_MPESA;
            case 8: return BY_ZAIN_CASH;
            case 9: return BY_FAWRY;
            case 10: return BY_DANA_E_WALLET;
            case 11: return BY_RAHAL;
            case 12: return BY_ORANGE_MONEY;

            default: return null;
        }
    }
}

/*
 * Lists payment methods, each with a fixed numeric code from 0 to 12 in declaration order, read
 * through the public code field.
 */
package app.api2;

public enum PaymentType {
    BY_COUPON(0),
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
    BY_ORANGE_MONEY(12);

    public final int code;

    PaymentType(int i) {
        this.code = i;
    }
}

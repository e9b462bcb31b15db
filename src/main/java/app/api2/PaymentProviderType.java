/*
 * Payment providers with wire codes: NATIVE 1, STRIPE 2.
 */
package app.api2;

public enum PaymentProviderType {
    NATIVE(1),
    STRIPE(2);

    public final int code;

    PaymentProviderType(int code) {
        this.code = code;
    }
}

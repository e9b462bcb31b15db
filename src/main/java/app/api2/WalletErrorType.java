/*
 * Wallet error kinds, each with the integer code it carries.
 */
package app.api2;

public enum WalletErrorType {
    WRONG_PRICE(1),
    NO_FUNDS(2);

    public final int code;

    private WalletErrorType(int i) {
        this.code = i;
    }
}

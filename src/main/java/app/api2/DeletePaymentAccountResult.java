/*
 * Outcome codes -1, 0 and 1, written as the result of ApiDeletePaymentAccountResponse.
 */
package app.api2;

public enum DeletePaymentAccountResult {
    ERROR(-1),
    OK(0),
    CARD_HAS_ACTIVE_PAYMENTS(1);

    public final int code;

    DeletePaymentAccountResult(int code) {
        this.code = code;
    }
}

/*
 * Transfer outcomes, each with an integer code from 0 to 4 that SendCreditResponse writes and
 * reads.
 */
package app.api2;

public enum SendCreditStatus {
    SUCCESS(0),
    FAILED_UNKNOWN(1),
    INSUFFICIENT_FUNDS(2),
    TRANSFER_FORBIDDEN_BY_COMPANY(3),
    RECIPIENT_NOT_FOUND(4);

    SendCreditStatus(int code) {
        this.code = code;
    }

    final public int code;
}

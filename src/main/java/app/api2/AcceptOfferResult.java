/*
 * Outcomes of accepting an offer, each paired with its wire code 1 to 4.
 */
package app.api2;

public enum AcceptOfferResult {
    SUCCEEDED(1),
    FAILED(2),
    NOT_ENOUGH_CREDIT(3),
    SWITCHING_SUBSCRIPTION(4);

    public final int code;

    AcceptOfferResult(int code) {
        this.code = code;
    }
}

// Written from its callers (app.adapter.ServiceAdapter.ofCode): a consent setting as its one-letter code gives it.
package app.ui.api;

/** A consent setting, each with the one-letter code it is stored under. */
public enum PaymentGateway {
    UNINITIALIZED('-'),
    POLICY('+'),
    DENIED('0'),
    GRANTED('1');

    public final char code;

    PaymentGateway(char code) {
        this.code = code;
    }
}

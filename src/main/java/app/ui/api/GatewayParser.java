// Written from its callers (app.adapter.ServiceAdapter.ofCode): reads a consent setting from its one-letter code.
package app.ui.api;

/** Parses consent codes. */
public final class GatewayParser {
    private GatewayParser() {
    }

    /** The setting stored under the code; an unknown code is UNINITIALIZED. */
    public static PaymentGateway parse(char code) {
        for (PaymentGateway gateway : PaymentGateway.values()) {
            if (gateway.code == code) {
                return gateway;
            }
        }
        return PaymentGateway.UNINITIALIZED;
    }
}

// Written from its callers (PaymentFlowHandler): the wallet's PIX account source, holding the PIX repository.
package app.checkout3;

/** The PIX repository (an app.gateways.PixGateway) the wallet asks whether a gateway's account is set up. */
public final class PixSource {
    public final Object gateway;

    public PixSource(Object gateway) {
        this.gateway = gateway;
    }
}

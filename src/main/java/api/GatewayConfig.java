// Written from its caller: app.payment.cards.AddCreditCardController saves a card with the gateway configs of the card form settings.
package api;

import gateway.PaymentGatewayId;

/** How a card is saved with one payment gateway: the gateway and its settings. */
public final class GatewayConfig {
    public final PaymentGatewayId gatewayId;
    public final java.util.Map settings;

    public GatewayConfig(PaymentGatewayId gatewayId, java.util.Map settings) {
        this.gatewayId = gatewayId;
        this.settings = settings;
    }
}

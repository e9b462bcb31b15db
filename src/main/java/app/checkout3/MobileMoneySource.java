// Written from its callers (PaymentFlowHandler): the wallet's mobile money (MTN, MPESA, Orange Money) account source.
package app.checkout3;

import app.messages.EntityId;

/** Asks the mobile money repository whether the account of a gateway is linked. */
public final class MobileMoneySource {
    public final Object gateway;

    public MobileMoneySource(Object gateway) {
        this.gateway = gateway;
    }

    /**
     * Whether an account is linked to the gateway: the repository's lookup gives an account only
     * when one is linked (as for PIX; the mobile money repository keeps the user's accounts by gateway);
     * a repository without a lookup counts as not linked.
     */
    public Sh.t_2 checkLinked(EntityId gatewayId) {
        if (gateway instanceof app.gateways.PixGateway) {
            return ((app.gateways.PixGateway) gateway).lookup(gatewayId).k(new app.checks.GatewayFunctions(22)).c(Boolean.FALSE);
        }
        if (gateway instanceof app.gateways.RahalGateway) {
            return ((app.gateways.RahalGateway) gateway).lookup(gatewayId).k(new app.checks.GatewayFunctions(22)).c(Boolean.FALSE);
        }
        if (gateway instanceof app.flow3.Provider2) {
            return Sh.g_2.m(((app.flow3.Provider2) gateway).source.values.get(gatewayId)).k(new app.checks.GatewayFunctions(22)).c(Boolean.FALSE);
        }
        return Sh.t_2.e(Boolean.FALSE);
    }
}

package app.gateways;

import app.messages.EntityId;

/**
 * The passenger's accounts at the Pix payment gateway.
 */
public interface PixGateway {
    /** The passenger's linked Pix account at the gateway with this id; empty when none is linked. */
    Sh.g_2 lookup(EntityId gatewayId);
}

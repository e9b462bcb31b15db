package app.gateways;

import app.messages.EntityId;

/**
 * The passenger's accounts at the Rahal payment gateway.
 */
public interface RahalGateway {
    /** The passenger's linked Rahal account at the gateway with this id; empty when none is linked. */
    Sh.g_2 lookup(EntityId gatewayId);
}

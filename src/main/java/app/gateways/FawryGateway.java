package app.gateways;

import app.messages.EntityId;

/**
 * The passenger's accounts at the Fawry payment gateway.
 */
public interface FawryGateway {
    /** The passenger's linked Fawry account at the gateway with this id; empty when none is linked. */
    Sh.g_2 lookup(EntityId gatewayId);
}

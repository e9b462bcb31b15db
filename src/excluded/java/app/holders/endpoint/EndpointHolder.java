package app.holders.endpoint;

import app.embedded.EndpointManager;

/**
 * A payment account published when it stops (card and pending accounts): its details, whose
 * amount and fee the payment mappers read.
 */
public final class EndpointHolder {
    public final EndpointManager endpoints;

    public EndpointHolder(EndpointManager endpoints) {
        this.endpoints = endpoints;
    }
}

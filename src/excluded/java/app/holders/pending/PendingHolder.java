package app.holders.pending;

import app.embedded.EndpointManager;

/**
 * A payment account published when it pauses (an account in error): its details, whose amount
 * the payment mappers read.
 */
public final class PendingHolder {
    public final EndpointManager endpoints;

    public PendingHolder(EndpointManager endpoints) {
        this.endpoints = endpoints;
    }
}

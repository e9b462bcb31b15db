package app.holders.error;

import app.embedded.EndpointManager;

/**
 * A payment account published when it times out (a Rahal account): its details, whose amount and fee
 * the payment mappers read.
 */
public final class ErrorHolder {
    public final EndpointManager endpoints;

    public ErrorHolder(EndpointManager endpoints) {
        this.endpoints = endpoints;
    }
}

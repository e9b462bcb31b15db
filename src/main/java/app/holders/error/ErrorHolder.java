package app.holders.error;

import app.embedded.EndpointManager;

import util.state.ObservableHolder;

/**
 * A payment account published when it times out (a Rahal account): its details, whose amount and fee
 * the payment mappers read.
 */
public abstract class ErrorHolder extends ObservableHolder {
    public final EndpointManager endpoints;

    public ErrorHolder(EndpointManager endpoints) {
        super(endpoints, 4);
        this.endpoints = endpoints;
    }

    /** A role of ObservableHolder (the payment mappers' results are cast to it): the account built on its details, under code kind. */
    protected ErrorHolder(Object details, int kind) {
        super(details, kind);
        this.endpoints = details instanceof EndpointManager ? (EndpointManager) details : null;
    }
}

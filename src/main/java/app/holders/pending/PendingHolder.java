package app.holders.pending;

import app.embedded.EndpointManager;

import util.state.ObservableHolder;

/**
 * A payment account published when it pauses (an account in error): its details, whose amount
 * the payment mappers read.
 */
public abstract class PendingHolder extends ObservableHolder {
    public final EndpointManager endpoints;

    public PendingHolder(EndpointManager endpoints) {
        super(endpoints, 4);
        this.endpoints = endpoints;
    }

    /** A role of ObservableHolder (the payment mappers' results are cast to it): the account built on its details, under code kind. */
    protected PendingHolder(Object details, int kind) {
        super(details, kind);
        this.endpoints = details instanceof EndpointManager ? (EndpointManager) details : null;
    }
}

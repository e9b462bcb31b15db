package app.holders.endpoint;

import app.embedded.EndpointManager;

import util.state.ObservableHolder;

/**
 * A payment account published when it stops (card and pending accounts): its details, whose
 * amount and fee the payment mappers read.
 */
public abstract class EndpointHolder extends ObservableHolder {
    public final EndpointManager endpoints;

    public EndpointHolder(EndpointManager endpoints) {
        super(endpoints, 4);
        this.endpoints = endpoints;
    }

    /** A role of ObservableHolder (the payment mappers' results are cast to it): the account built on its details, under code kind. */
    protected EndpointHolder(Object details, int kind) {
        super(details, kind);
        this.endpoints = details instanceof EndpointManager ? (EndpointManager) details : null;
    }
}

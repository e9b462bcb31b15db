package app.holders.card;

import app.embedded.EndpointManager;

import util.state.ObservableHolder;

/**
 * A payment account published when it resumes (a GoPay account): its details, whose amount and fee
 * the payment mappers read.
 */
public abstract class CardHolder extends ObservableHolder {
    public final EndpointManager endpoints;

    public CardHolder(EndpointManager endpoints) {
        super(endpoints, 4);
        this.endpoints = endpoints;
    }

    /** A role of ObservableHolder (the payment mappers' results are cast to it): the account built on its details, under code kind. */
    protected CardHolder(Object details, int kind) {
        super(details, kind);
        this.endpoints = details instanceof EndpointManager ? (EndpointManager) details : null;
    }
}

package app.holders.account;

import app.embedded.EndpointManager;

import util.state.ObservableHolder;

/**
 * A payment account published when it completes (MTN, M-Pesa and Orange Money accounts): its details, whose amount and fee
 * the payment mappers read.
 */
public abstract class AccountHolder extends ObservableHolder {
    public final EndpointManager endpoints;

    public AccountHolder(EndpointManager endpoints) {
        super(endpoints, 4);
        this.endpoints = endpoints;
    }

    /** A role of ObservableHolder (the payment mappers' results are cast to it): the account built on its details, under code kind. */
    protected AccountHolder(Object details, int kind) {
        super(details, kind);
        this.endpoints = details instanceof EndpointManager ? (EndpointManager) details : null;
    }
}

package app.holders.account;

import app.embedded.EndpointManager;

/**
 * A payment account published when it completes (MTN, M-Pesa and Orange Money accounts): its details, whose amount and fee
 * the payment mappers read.
 */
public final class AccountHolder {
    public final EndpointManager endpoints;

    public AccountHolder(EndpointManager endpoints) {
        this.endpoints = endpoints;
    }
}

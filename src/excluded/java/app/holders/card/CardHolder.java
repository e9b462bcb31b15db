package app.holders.card;

import app.embedded.EndpointManager;

/**
 * A payment account published when it resumes (a GoPay account): its details, whose amount and fee
 * the payment mappers read.
 */
public final class CardHolder {
    public final EndpointManager endpoints;

    public CardHolder(EndpointManager endpoints) {
        this.endpoints = endpoints;
    }
}

package app.holders.error;

import app.embedded.EndpointManager;

/**
 * A payment account published when it times out (a Rahal account): its details, whose amount and fee
 * the payment mappers read (PaymentMapper 23 as this holder's endpoints, Mapper 23 as the ProviderRequest's value).
 */
public abstract class ErrorHolder extends app.request3.ProviderRequest {
    public final EndpointManager endpoints;

    public ErrorHolder(EndpointManager endpoints) {
        this(endpoints, null);
    }

    /** The account on its details, with its label (a Rahal account's phone). */
    protected ErrorHolder(EndpointManager endpoints, String label) {
        super(endpoints, label);
        this.endpoints = endpoints;
    }
}

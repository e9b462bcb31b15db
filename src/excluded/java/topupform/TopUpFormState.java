package topupform;

import api.PaymentType;

/** What the top-up form has chosen: the payment type to top up with and the gateway to pay through. */
public final class TopUpFormState {
    public PaymentType currency;
    public TopUpGateway gateway;

    public TopUpFormState(PaymentType currency, TopUpGateway gateway) {
        this.currency = currency;
        this.gateway = gateway;
    }
}

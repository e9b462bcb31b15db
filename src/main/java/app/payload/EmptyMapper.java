/*
 * Maps ApplePayStripeAccountResponseData payloads to an ApplePayAccount that carries only the
 * adapter's account fields.
 */
package app.payload;

import app.embedded.EndpointManager;
import app.applepay.ApplePayAccount;
import app.messages.ApplePayStripeAccountResponseData;
import app.messages.MessageRegistry2;
import app.messages.PaymentAccountResponseData;

import util.state.ObservableHolder;

/**
 * Mapper that builds an Apple Pay account without network lists.
 */
public final class EmptyMapper extends PayloadMapper {
    public EmptyMapper(MessageRegistry2 messageRegistry) {
        super(messageRegistry);
    }

    @Override
    public final ObservableHolder build(EndpointManager adapter, PaymentAccountResponseData payload) {
        // The cast still rejects other payload types with ClassCastException, while a null payload
        // passes; no payload field reaches the result.
        ApplePayStripeAccountResponseData responseData = (ApplePayStripeAccountResponseData) payload;
        return new ApplePayAccount(adapter, null, null);
    }

}

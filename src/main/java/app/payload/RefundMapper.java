/*
 * Builds a RahalAccount from a RahalAccountResponse payload, keeping only its phone number besides
 * the adapter.
 */
package app.payload;

import app.embedded.EndpointManager;
import app.messages.MessageRegistry2;
import app.messages.PaymentAccountResponseData;
import app.messages.RahalAccountResponse;
import app.rahal.RahalAccount;

import util.state.ObservableHolder;

public final class RefundMapper extends PayloadMapper {

    public RefundMapper(MessageRegistry2 messageRegistry) {
        super(messageRegistry);
    }

    @Override
    public final ObservableHolder build(EndpointManager adapter, PaymentAccountResponseData payload) {
        RahalAccountResponse responseData = (RahalAccountResponse) payload;

        // A null payload gives a null phone number; another response type throws
        // ClassCastException.
        String phoneNumber = responseData != null ? responseData.phoneNumber : null;

        return new RahalAccount(adapter, phoneNumber);
    }

}

/*
 * Builds a PairedStringRequest holding the customer email and mobile from a FawryAccountResponse
 * payload, alongside the adapter.
 */
package app.payload;

import app.embedded.EndpointManager;
import app.messages.FawryAccountResponse;
import app.messages.MessageRegistry2;
import app.messages.PaymentAccountResponseData;
import app.request.PairedStringRequest;

import util.state.ObservableHolder;

public final class TicketMapper extends PayloadMapper {

    public TicketMapper(MessageRegistry2 messageRegistry) {
        super(messageRegistry);
    }

    @Override
    public final ObservableHolder build(EndpointManager adapter, PaymentAccountResponseData payload) {
        FawryAccountResponse responseData = (FawryAccountResponse) payload;

        // Email comes first and mobile second in the result; a null payload makes both null, and
        // another response type throws ClassCastException.
        String customerEmail = responseData != null ? responseData.customerEmail : null;
        String customerMobile = responseData != null ? responseData.customerMobile : null;

        return new PairedStringRequest(adapter, customerEmail, customerMobile);
    }

}

/*
 * Builds a PixAccount from a PixAccountResponseData payload, copying dni, dniType, full name,
 * email and phone number alongside the adapter.
 */
package app.payload;

import app.messages.DocumentType;

import app.embedded.EndpointManager;
import app.messages.MessageRegistry2;
import app.messages.PaymentAccountResponseData;
import app.messages.PixAccountResponseData;
import app.pix.PixAccount;

import util.state.ObservableHolder;

public final class HistoryMapper extends PayloadMapper {

    public HistoryMapper(MessageRegistry2 messageRegistry) {
        super(messageRegistry);
    }

    @Override
    public final ObservableHolder build(EndpointManager adapter, PaymentAccountResponseData payload) {
        // A null payload gives a PixAccount with all five values null; another response type
        // throws ClassCastException.
        PixAccountResponseData responseData = (PixAccountResponseData) payload;

        String dni = responseData != null ? responseData.dni : null;
        DocumentType dniType = responseData != null ? responseData.dniType : null;
        String fullName = responseData != null ? responseData.fullName : null;
        String email = responseData != null ? responseData.email : null;
        String phoneNumber = responseData != null ? responseData.phoneNumber : null;

        return new PixAccount(adapter, dni, dniType, fullName, email, phoneNumber);
    }


    /** The same, reading payloads with the registry of another account mapper (ServiceProvider2 kind 4). */
    public HistoryMapper(TicketMapper other) {
        // other must be non-null, since its registry field is read here; both mappers then hold
        // the same registry instance.
        super(other.registry);
    }
}

/*
 * Builds a ContactAccount from an MpesaAccountResponse payload and the account adapter.
 */
package app.payload;

import app.embedded.EndpointManager;
import app.contactaccount.ContactAccount;
import app.messages.MessageRegistry2;
import app.messages.MpesaAccountResponse;
import app.messages.PaymentAccountResponseData;

import util.state.ObservableHolder;

public final class AddressMapper extends PayloadMapper {

    public AddressMapper(MessageRegistry2 messageRegistry) {
        super(messageRegistry);
    }

    @Override
    public final ObservableHolder build(EndpointManager adapter, PaymentAccountResponseData payload) {
        MpesaAccountResponse responseData = (MpesaAccountResponse) payload;

        String firstName = responseData != null ? responseData.firstName : null;
        String lastName = responseData != null ? responseData.lastName : null;
        String email = responseData != null ? responseData.email : null;
        String phoneNumber = responseData != null ? responseData.phoneNumber : null;

        // Email and phone number go into the two positions where AccountMapper passes the address
        // lines; a null payload leaves all four values null, and a payload of another type fails
        // the cast.
        return new ContactAccount(adapter, firstName, lastName, email, phoneNumber);
    }

}

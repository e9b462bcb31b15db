/*
 * Turns a ContactAccountResponse payload into a ContactAccount, passing the shared account fields
 * through adapter.
 */
package app.payload;

import app.embedded.EndpointManager;
import app.contactaccount.ContactAccount;
import app.messages.ContactAccountResponse;
import app.messages.MessageRegistry2;
import app.messages.PaymentAccountResponseData;

import util.state.ObservableHolder;

public final class AccountMapper extends PayloadMapper {

    public AccountMapper(MessageRegistry2 messageRegistry) {
        super(messageRegistry);
    }

    @Override
    public final ObservableHolder build(EndpointManager adapter, PaymentAccountResponseData payload) {
        // A null payload, which convert passes when deserialization yields nothing, gives a
        // ContactAccount with both names and both address lines null; a payload of another type
        // throws ClassCastException.
        ContactAccountResponse responseData = (ContactAccountResponse) payload;

        String firstName = responseData != null ? responseData.firstName : null;
        String lastName = responseData != null ? responseData.lastName : null;
        String address1 = responseData != null ? responseData.address1 : null;
        String address2 = responseData != null ? responseData.address2 : null;

        return new ContactAccount(adapter, firstName, lastName, address1, address2);
    }

}

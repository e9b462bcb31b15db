package app.contactaccount;

import app.embedded.EndpointManager;

import util.state.ObservableHolder;

/**
 * A payment account known by its holder's contact details: first and last name, then two contact
 * lines (e-mail and phone number; the account mapper puts the two address lines there). Like the
 * other account holders it is registered under code 4.
 */
public final class ContactAccount extends app.holders.account.AccountHolder implements pay.AddAccountResult {
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String phoneNumber;

    public ContactAccount(EndpointManager adapter, String firstName, String lastName, String email, String phoneNumber) {
        super(adapter, 4);
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    // ObservableHolder's change hooks: this holder has no observers or listeners to tell.
    @Override
    public void onPropertyChanged(fields.ExpiryField property, Object previous, Object current) {
    }

    @Override
    public void onFirstAdded() {
    }

    @Override
    public void onLastRemoved() {
    }
}

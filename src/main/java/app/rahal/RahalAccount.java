package app.rahal;

import fields.ExpiryField;
import app.embedded.EndpointManager;
import util.state.ObservableHolder;

/**
 * A Rahal payment account: the account's adapter and the phone number the account is tied to
 * (null when the server gave none).
 */
public final class RahalAccount extends app.holders.error.ErrorHolder {
    public final String phoneNumber;

    public RahalAccount(EndpointManager adapter, String phoneNumber) {
        super(adapter, phoneNumber);
        this.phoneNumber = phoneNumber;
    }

    // ObservableHolder's change hooks: this holder has no observers or listeners to tell.
    @Override
    public void onPropertyChanged(ExpiryField property, Object previous, Object current) {
    }

    @Override
    public void onFirstAdded() {
    }

    @Override
    public void onLastRemoved() {
    }
}

package app.smartrahal;

import app.embedded.EndpointManager;
import util.state.ObservableHolder;

/**
 * A SmartRahal payment account; the holder's value is what the top up screen shows of it (the account's
 * phone, SHOW_SMARTRAHAL_ACCOUNT), account its details (its id, the top-up's destination).
 * Like the other account holders it is registered under code 4.
 */
public final class SmartRahalAccount extends ObservableHolder {
    public final EndpointManager account;

    public SmartRahalAccount(app.rahal.RahalAccount rahal) {
        super(rahal.phoneNumber, 4);
        this.account = rahal.endpoints;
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

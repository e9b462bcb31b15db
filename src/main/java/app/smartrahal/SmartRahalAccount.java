package app.smartrahal;

import app.embedded.EndpointManager;
import util.state.ObservableHolder;

/**
 * A SmartRahal payment account; the holder's value is the payment account the top up screen shows.
 * Like the other account holders it is registered under code 4.
 */
public final class SmartRahalAccount extends ObservableHolder {

    public SmartRahalAccount(EndpointManager account) {
        super(account, 4);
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

package app.flocash;

import app.embedded.EndpointManager;
import util.state.ObservableHolder;

/**
 * A Flocash payment account: its details (whose selector names the payment method) and the account
 * number it pays from. Like the other account holders it is registered under code 4.
 */
public final class FlocashAccount extends ObservableHolder {
    public final EndpointManager endpointManager;
    public final String account;

    public FlocashAccount(EndpointManager endpointManager, String account) {
        super(endpointManager, 4);
        this.endpointManager = endpointManager;
        this.account = account;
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

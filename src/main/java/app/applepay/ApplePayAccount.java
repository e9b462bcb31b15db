package app.applepay;

import java.util.List;

import app.embedded.EndpointManager;
import util.state.ObservableHolder;

/**
 * An Apple Pay payment account: the card networks it can charge and the ones it can authorize
 * (null when the server sent none); the superclass keeps the account adapter under code 4, as the
 * other payment accounts do.
 */
public final class ApplePayAccount extends app.holders.endpoint.EndpointHolder {
    public final List<String> chargeableNetworks;
    public final List<String> shippingNetworks;

    public ApplePayAccount(EndpointManager adapter, List<String> chargeableNetworks, List<String> shippingNetworks) {
        super(adapter, 4);
        this.chargeableNetworks = chargeableNetworks;
        this.shippingNetworks = shippingNetworks;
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

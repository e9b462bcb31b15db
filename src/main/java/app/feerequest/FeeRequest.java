// Written from its callers (text.appearance.Mapper kind 22): the holder of a payment card's fee, read as the card's ApiFee.
package app.feerequest;

import app.embedded.EndpointManager;
import fields.ExpiryField;
import util.state.ObservableHolder;

/**
 * The holder of a payment card's fee, read as the card's ApiFee.
 * Like PairedStringRequest, the holder is registered with the endpoint manager under code 4.
 */
public final class FeeRequest extends ObservableHolder {
    /** The card's endpoint data (resolverState is the part the mapper reads). */
    public final EndpointManager endpoint;

    public FeeRequest(EndpointManager endpointManager) {
        super(endpointManager, 4);
        this.endpoint = endpointManager;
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

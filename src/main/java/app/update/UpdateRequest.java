// Written from its callers (text.appearance.Mapper kind 20): the holder of a payment card's update, which the mapper accepts as done.
package app.update;

import app.embedded.EndpointManager;
import fields.ExpiryField;
import util.state.ObservableHolder;

/**
 * The holder of a payment card's update, which the mapper accepts as done.
 * Like PairedStringRequest, the holder is registered with the endpoint manager under code 4.
 */
public final class UpdateRequest extends ObservableHolder {
    public UpdateRequest(EndpointManager endpointManager) {
        super(endpointManager, 4);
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

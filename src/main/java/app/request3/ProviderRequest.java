package app.request3;

import util.state.ObservableHolder;

import app.embedded.EndpointManager;

/**
 * Holder whose only added state is a label fixed at construction.
 */
public class ProviderRequest extends ObservableHolder {
    public final String label;

    public ProviderRequest(EndpointManager endpointManager, String label) {
        super(endpointManager, 4);
        this.label = label;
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

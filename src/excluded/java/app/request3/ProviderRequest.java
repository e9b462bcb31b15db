package app.request3;

import util.state.ObservableHolder;

import app.embedded.EndpointManager;

/**
 * Holder whose only added state is a label fixed at construction.
 */
public final class ProviderRequest extends ObservableHolder {
    public final String label;

    public ProviderRequest(EndpointManager endpointManager, String label) {
        super(endpointManager, 4);
        this.label = label;
    }
}

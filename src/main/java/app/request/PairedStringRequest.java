/*
 * Observable holder with a fixed title and subtitle; it passes the endpoint manager and 4 to its
 * parent, and its change and observer-count hooks do nothing.
 */
package app.request;

import fields.ExpiryField;
import util.state.ObservableHolder;

import app.embedded.EndpointManager;

public final class PairedStringRequest extends ObservableHolder {
    public final String subtitle;
    public final String titleText;

    /**
     * The second argument becomes the title and the third the subtitle.
     */
    public PairedStringRequest(EndpointManager endpointManager, String str, String str2) {
        super(endpointManager, 4);
        this.titleText = str;
        this.subtitle = str2;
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

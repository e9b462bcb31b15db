package app.request2;

import fields.ExpiryField;
import util.state.ObservableHolder;

/**
 * Holds a value together with an int, both passed straight to ObservableHolder.
 */
public final class TypedRequest extends ObservableHolder {

	public TypedRequest(final Object object, final int pi) {
		super(object, pi);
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

package wrapper;

import fields.ExpiryField;
import util.state.ObservableHolder;

/**
 * Passes the value and the int straight to ObservableHolder unchanged.
 */
public final class WrappedValue extends ObservableHolder {
    public WrappedValue(Object s, int i) {
        super(s, i);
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

package wrapper;

import util.state.ObservableHolder;

/**
 * Passes the value and the int straight to ObservableHolder unchanged.
 */
public final class WrappedValue extends ObservableHolder {
    public WrappedValue(Object s, int i) {
        super(s, i);
    }
}

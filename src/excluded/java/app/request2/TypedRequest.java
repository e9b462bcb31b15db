package app.request2;

import util.state.ObservableHolder;

/**
 * Holds a value together with an int, both passed straight to ObservableHolder.
 */
public final class TypedRequest extends ObservableHolder {

	public TypedRequest(final Object object, final int pi) {
		super(object, pi);
	}
}

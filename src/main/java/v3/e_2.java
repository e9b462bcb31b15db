package v3;

import android.os.IInterface;

import app.maps.MapCircle;

/**
 * A circle drawn on the map, holding the remote delegate that its changes are sent through.
 */
public final class e_2 extends MapCircle {
    /** The remote circle delegate. */
    public final IInterface a;

    public e_2(IInterface delegate) {
        super(delegate);
        this.a = delegate;
    }
}

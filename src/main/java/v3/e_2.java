package v3;

import android.os.IInterface;

/**
 * A circle drawn on the map, holding the remote delegate that its changes are sent through.
 */
public final class e_2 {
    /** The remote circle delegate. */
    public final IInterface a;

    public e_2(IInterface delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        this.a = delegate;
    }
}

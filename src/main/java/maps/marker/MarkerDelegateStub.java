/*
 * Abstract base for local MarkerDelegate implementations, plus asInterface, which turns any binder
 * into a MarkerDelegate.
 */
package maps.marker;

import android.os.IBinder;
import android.os.IInterface;

import app.binder.BaseStub;

public abstract class MarkerDelegateStub extends BaseStub implements MarkerDelegate {
    public static MarkerDelegate asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        // A local interface for the descriptor is returned directly only if it is a
        // MarkerDelegate; anything else falls through to a new proxy.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        if (local instanceof MarkerDelegate) {
            return (MarkerDelegate) local;
        }
        return new MarkerDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 6);
    }

    protected MarkerDelegateStub() {
        super(0);
    }
}

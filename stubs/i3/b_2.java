// Stand-in for play-services-maps: IMarkerDelegate.Stub under its short name.
package i3;

import android.os.IBinder;
import android.os.IInterface;

import maps.marker.MarkerDelegateStub;

/** The local side of a marker; V turns a binder from a reply into a marker delegate. */
public abstract class b_2 extends MarkerDelegateStub implements c_2 {

    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    /** The marker a binder stands for: the local one in this process, else a proxy; null for null. */
    public static c_2 V(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof c_2) {
            return (c_2) local;
        }
        return new a_2(binder, DESCRIPTOR, 6);
    }
}

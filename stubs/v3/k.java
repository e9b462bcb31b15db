// Stand-in for play-services-maps: Marker under its short name.
package v3;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import app.errors.WrappedException;
import app.maps.ipc.MarkerDelegateProxy;
import app.maps.model.MapMarker;
import ipc.BinderProxy;

/** A marker on the map; each change is a call on its delegate a (the calls MapMarker sends). */
public class k extends MapMarker implements markers.MapMarker {

    public final i3.c_2 a;

    public k(i3.c_2 delegate) {
        super(proxyOf(delegate));
        this.a = delegate;
    }

    /** The delegate as a proxy: itself when it is one, else a proxy over its (local) binder. */
    private static BinderProxy proxyOf(i3.c_2 delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate must not be null");
        }
        if (delegate instanceof BinderProxy) {
            return (BinderProxy) delegate;
        }
        return new MarkerDelegateProxy(delegate.asBinder());
    }

    /** Moves the marker. */
    public final void b(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        setPosition(position);
    }

    /** Turns the marker to the rotation in degrees, clockwise (call 22). */
    public final void c(float rotation) {
        try {
            Parcel data = delegate.obtainRequest();
            data.writeFloat(rotation);
            delegate.transact(data, 22);
        } catch (RemoteException e) {
            throw new WrappedException(21, e);
        }
    }

    /** Shows or hides the marker. */
    public final void d(boolean visible) {
        setVisible(visible);
    }

    /** Sets the marker's drawing order among the map's overlays. */
    public final void e(int zIndex) {
        setZIndex(zIndex);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k && a.asBinder().equals(((k) other).a.asBinder());
    }

    @Override
    public int hashCode() {
        return a.asBinder().hashCode();
    }
}

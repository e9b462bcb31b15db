// Stand-in for play-services-maps: Marker under its short name.
package v3;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import app.errors.WrappedException;

/** A marker on the map; each change is a call on its delegate a. */
public class k implements markers.MapMarker {

    public final i3.c_2 a;

    public k(i3.c_2 delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate must not be null");
        }
        this.a = delegate;
    }

    private c3.a_2 proxy() {
        return (c3.a_2) a;
    }

    /** Moves the marker (call 3). */
    public final void b(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        try {
            c3.a_2 delegate = proxy();
            Parcel data = delegate.U();
            i3.g_2.c(data, position);
            delegate.Z(data, 3);
        } catch (RemoteException e) {
            throw new WrappedException(21, e);
        }
    }

    /** Shows or hides the marker (call 14). */
    public final void d(boolean visible) {
        try {
            c3.a_2 delegate = proxy();
            Parcel data = delegate.U();
            data.writeInt(visible ? 1 : 0);
            delegate.Z(data, 14);
        } catch (RemoteException e) {
            throw new WrappedException(21, e);
        }
    }

    /** Sets the marker's drawing order among the map's overlays (call 27). */
    public final void e(int zIndex) {
        try {
            c3.a_2 delegate = proxy();
            Parcel data = delegate.U();
            data.writeFloat(zIndex);
            delegate.Z(data, 27);
        } catch (RemoteException e) {
            throw new WrappedException(21, e);
        }
    }

    @Override
    public void setPosition(LatLng position) {
        b(position);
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

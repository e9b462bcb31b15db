// Stand-in for play-services-maps: Polyline under its short name.
package v3;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.errors.WrappedException;

/** A polyline on the map; its points are read (call 4) and replaced (call 3) through its delegate a. */
public final class n_2 {

    public final i3.f_2 a;

    public n_2(i3.f_2 delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate must not be null");
        }
        this.a = delegate;
    }

    /** The line's points. */
    public final ArrayList a() {
        try {
            c3.a_2 delegate = (c3.a_2) a;
            Parcel reply = delegate.T(delegate.U(), 4);
            ArrayList<LatLng> points = reply.createTypedArrayList(LatLng.CREATOR);
            reply.recycle();
            return points;
        } catch (RemoteException e) {
            throw new WrappedException(21, e);
        }
    }

    /** Replaces the line's points. */
    public final void b(List points) {
        if (points == null) {
            throw new NullPointerException("points must not be null.");
        }
        try {
            c3.a_2 delegate = (c3.a_2) a;
            Parcel data = delegate.U();
            data.writeTypedList((List<LatLng>) points);
            delegate.Z(data, 3);
        } catch (RemoteException e) {
            throw new WrappedException(21, e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && a.asBinder().equals(((n_2) other).a.asBinder());
    }

    @Override
    public int hashCode() {
        return a.asBinder().hashCode();
    }
}

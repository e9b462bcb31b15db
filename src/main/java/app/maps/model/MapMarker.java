package app.maps.model;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import errors.RemoteCallException;
import ipc.BinderProxy;

/** A marker on the map: its remote delegate takes the calls that move or remove it. */
public class MapMarker {

    public final BinderProxy delegate;

    public MapMarker(BinderProxy delegate) {
        this.delegate = delegate;
    }

    /** Moves the marker (transaction 3 on its delegate). */
    public void setPosition(LatLng position) {
        try {
            Parcel data = delegate.obtainRequest();
            data.writeInt(1);
            position.writeToParcel(data, 0);
            delegate.transact(data, 3);
        } catch (RemoteException e) {
            throw new RemoteCallException(21, e);
        }
    }

    /** Removes the marker from the map (transaction 1 on its delegate). */
    public void remove() {
        try {
            delegate.transact(delegate.obtainRequest(), 1);
        } catch (RemoteException e) {
            throw new RemoteCallException(21, e);
        }
    }

    /** Shows or hides the marker (transaction 14 on its delegate). */
    public void setVisible(boolean visible) {
        try {
            Parcel data = delegate.obtainRequest();
            data.writeInt(visible ? 1 : 0);
            delegate.transact(data, 14);
        } catch (RemoteException e) {
            throw new RemoteCallException(21, e);
        }
    }

    /** Sets the marker's drawing order among overlays (transaction 27 on its delegate). */
    public void setZIndex(int zIndex) {
        try {
            Parcel data = delegate.obtainRequest();
            data.writeFloat(zIndex);
            delegate.transact(data, 27);
        } catch (RemoteException e) {
            throw new RemoteCallException(21, e);
        }
    }
}

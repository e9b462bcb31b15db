package projection;

import android.graphics.Point;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import errors.RemoteCallException;
import ipc.BinderProxy;

/** Converts between screen points and map coordinates through the map's projection delegate. */
public final class MapProjection {

    public final BinderProxy delegate;

    public MapProjection(BinderProxy delegate) {
        this.delegate = delegate;
    }

    /** The map coordinate shown at a screen point, or null when the map gives none. */
    public LatLng fromScreenLocation(Point point) {
        try {
            Parcel data = delegate.obtainData();
            data.writeInt(1);
            point.writeToParcel(data, 0);
            Parcel reply = delegate.transactForReply(data, 1);
            LatLng result = reply.readInt() != 0 ? LatLng.CREATOR.createFromParcel(reply) : null;
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            throw new RemoteCallException(21, e);
        }
    }

    /** The screen point where a map coordinate is shown. */
    public Point toScreenLocation(LatLng latLng) {
        try {
            Parcel data = delegate.obtainData();
            data.writeInt(1);
            latLng.writeToParcel(data, 0);
            Parcel reply = delegate.transactForReply(data, 2);
            Point result = new Point();
            if (reply.readInt() != 0) {
                result.readFromParcel(reply);
            }
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            throw new RemoteCallException(21, e);
        }
    }
}

package mapcamera;

import android.os.Parcel;
import android.os.RemoteException;

import app.dispatch7.CameraMove;
import checks.Checks;
import com.google.android.gms.maps.model.LatLng;
import errors.RemoteCallException;
import ipc.BinderProxy;

/**
 * Makes camera updates through the map's camera-update factory delegate, which is set once the map
 * is initialized.
 */
public final class CameraUpdates {

    /** The camera-update factory delegate; null until the map is initialized. */
    public static BinderProxy delegate;

    private CameraUpdates() {
    }

    /** An update that centres the camera on a point, keeping the zoom. */
    public static CameraMove newLatLng(LatLng latLng) {
        BinderProxy factory = Checks.checkNotNull(delegate, "CameraUpdateFactory is not initialized");
        try {
            Parcel data = factory.obtainData();
            data.writeInt(1);
            latLng.writeToParcel(data, 0);
            // transaction 8 builds a camera update centred on the point
            Parcel reply = factory.transactForReply(data, 8);
            CameraMove update = new CameraMove(reply.readStrongBinder());
            reply.recycle();
            return update;
        } catch (RemoteException e) {
            throw new RemoteCallException(21, e);
        }
    }
}

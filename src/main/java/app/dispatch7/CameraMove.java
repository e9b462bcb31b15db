package app.dispatch7;

import android.os.IBinder;
import android.os.IInterface;

/**
 * A camera update made by the map's camera-update factory: the remote object the map moves or
 * animates its camera by.
 */
public final class CameraMove implements IInterface {

    public final IBinder update;

    public CameraMove(IBinder update) {
        this.update = update;
    }

    @Override
    public IBinder asBinder() {
        return update;
    }
}

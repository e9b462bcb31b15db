// Stand-in for play-services-maps: the local binders the map calls back on (its shortened name).
package t3;

import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BaseStub;

/**
 * Hands a listener to the map as a binder: kind 0 wraps a camera animation callback (call 1:
 * finished, call 2: cancelled), kind 1 a location source.
 */
public final class e_2 extends BaseStub {

    public static final String CANCELABLE_CALLBACK = "com.google.android.gms.maps.internal.ICancelableCallback";
    public static final String LOCATION_SOURCE = "com.google.android.gms.maps.internal.ILocationSourceDelegate";

    public final Object listener;

    public e_2(Ab.m_2 callback) {
        super(0);
        this.listener = callback;
        attachInterface(this, CANCELABLE_CALLBACK);
    }

    public e_2(g1.c_2 source) {
        super(1);
        this.listener = source;
        attachInterface(this, LOCATION_SOURCE);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (kind == 0 && (code == 1 || code == 2)) {
            data.enforceInterface(CANCELABLE_CALLBACK);
            Ab.m_2 callback = (Ab.m_2) listener;
            if (code == 1) {
                callback.onFinish();
            } else {
                callback.onCancel();
            }
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}

// Stand-in for play-services-maps: the base binder proxy of the maps client (its shortened name).
package c3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BaseProxy;

/**
 * Client side of one maps delegate interface: U starts a call parcel with the interface token, T
 * sends it and hands back the reply for the caller to read and recycle, Z sends it and drops the
 * reply.
 */
public class a_2 extends BaseProxy {

    public a_2(IBinder remote, String descriptor, int delegateCode) {
        super(remote, descriptor, delegateCode);
    }

    public final Parcel U() {
        return obtainAndWriteInterfaceToken();
    }

    public final Parcel T(Parcel data, int code) throws RemoteException {
        return transactAndReadException(code, data);
    }

    public final void Z(Parcel data, int code) throws RemoteException {
        transactAndReadExceptionReturnVoid(code, data);
    }
}

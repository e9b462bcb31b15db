// Stand-in for play-services-maps: the base binder proxy of the maps client (its shortened name).
package c3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BinderProxy;

/**
 * Client side of one maps delegate interface: U starts a call parcel with the interface token, T
 * sends it and hands back the reply for the caller to read and recycle, Z sends it and drops the
 * reply.
 */
public class a_2 extends BinderProxy implements IInterface {

    public a_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public a_2(IBinder remote, String descriptor, int delegateCode) {
        this(remote, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel U() {
        return obtainData();
    }

    public final Parcel T(Parcel data, int code) throws RemoteException {
        return transactForReply(data, code);
    }

    public final void Z(Parcel data, int code) throws RemoteException {
        transact(data, code);
    }
}

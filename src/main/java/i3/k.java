package i3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BaseProxy;

/**
 * Binder proxy for a remote map circle delegate: callers fill a request parcel and send it under a transaction code.
 */
public final class k extends BaseProxy {
    public k(IBinder remote, String descriptor, int delegateCode) {
        super(remote, descriptor, delegateCode);
    }

    /** A fresh request parcel with the interface token already written. */
    public Parcel U() {
        return obtainAndWriteInterfaceToken();
    }

    /** Sends the request under the given transaction code and waits for the service to finish it. */
    public void Z(Parcel data, int code) throws RemoteException {
        transactAndReadExceptionReturnVoid(code, data);
    }
}

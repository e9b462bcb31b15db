package c3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BaseProxy;

/**
 * Stand-in for play-services' base binder proxy (shortened c3.a_2): U gives a request parcel with
 * the interface token written, Z sends it under a transaction code and waits for the answer.
 */
public class a_2 extends BaseProxy {
    public a_2(IBinder remote, String descriptor, int delegateCode) {
        super(remote, descriptor, delegateCode);
    }

    public Parcel U() {
        return obtainAndWriteInterfaceToken();
    }

    public void Z(Parcel data, int code) throws RemoteException {
        transactAndReadExceptionReturnVoid(code, data);
    }
}

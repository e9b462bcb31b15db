package service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** The local end of a bound remote service: sends a filled parcel to it as one transaction. */
public class ServiceProxy {
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * Sends the parcel as a one-way call with the given code and recycles it; the answer comes back
     * through the callback binder the parcel carries.
     */
    public void transact(Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException("Remote call " + code + " to " + descriptor + " failed", e);
        } finally {
            data.recycle();
        }
    }
}

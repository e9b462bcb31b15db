package ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls a service object in another process through its binder: obtainData starts a request
 * parcel with the interface token, transact sends it and checks the reply for an exception, and
 * transactForReply hands the reply back to read. Every request parcel is recycled here.
 */
public class BinderProxy {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public Parcel obtainRequest() {
        return obtainData();
    }

    /** Sends the request and returns the reply, positioned after the exception header; the caller recycles it. */
    public Parcel transactForReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends the request and waits for it to finish, rethrowing a failure the service reported. */
    public void transact(Parcel data, int code) throws RemoteException {
        transactForReply(data, code).recycle();
    }

    public void transactVoid(Parcel data, int code) throws RemoteException {
        transact(data, code);
    }
}

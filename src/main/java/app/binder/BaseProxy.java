package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a remote service interface: writes calls into parcels headed by the interface's
 * descriptor and sends them over the remote binder.
 */
public class BaseProxy implements IInterface {
    /** The service's binder. */
    public final IBinder remote;
    /** The interface token every call starts with. */
    public final String descriptor;
    /** Which of the service's interfaces this proxy speaks for. */
    public final int delegateCode;

    public BaseProxy(IBinder remote, String descriptor, int delegateCode) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.delegateCode = delegateCode;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /** A fresh parcel with the interface token written. */
    public Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /** Sends the call and waits for the reply; an exception the service reports is thrown here. */
    public Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends the call, waits for it to finish and checks for a reported exception. */
    public void transactAndReadExceptionReturnVoid(int code, Parcel data) throws RemoteException {
        transactAndReadException(code, data).recycle();
    }

    /** Sends the call without waiting for the service. */
    public void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}

/*
 * Client side of a binder interface. requestBundle writes the interface token and the bundle into
 * a parcel, sends transaction code 1 through the remote binder and returns the int read from the
 * reply.
 */
package ppml.receiver;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReceiverServiceProxy implements ReceiverService {
    public IBinder remote;

    @Override // ppml.receiver.ReceiverService
    public final int requestBundle(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
            // The 1 written before the bundle is the marker the receiving side reads to know a
            // non-null parcelable follows.
            obtain.writeInt(1);
            bundle.writeToParcel(obtain, 0);
            if (!this.remote.transact(1, obtain, obtain2, 0)) {
                int unused = ReceiverServiceStub.NO_FLAGS;
            }
            // readException rethrows any exception the remote side reported before the result is
            // read, and both parcels are recycled in finally even if it throws.
            obtain2.readException();
            return obtain2.readInt();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override // ppml.receiver.ReceiverService
    public final IBinder asBinder() {
        return this.remote;
    }
}

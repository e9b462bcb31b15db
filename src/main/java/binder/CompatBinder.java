// Written from its caller (app.config.CallbackDispatcher): the "IMessengerCompat" channel of the messenger IPC client, a binder that takes messages.
package binder;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

/** Sends messages over a binder whose descriptor is com.google.android.gms.iid.IMessengerCompat. */
public final class CompatBinder {
    public final IBinder binder;

    public CompatBinder(IBinder binder) {
        this.binder = binder;
    }

    /** Hands the message to the other side as a one-way call (transaction 1). */
    public void send(Message message) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.iid.IMessengerCompat");
            data.writeInt(1);
            message.writeToParcel(data, 0);
            binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}

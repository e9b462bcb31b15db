/*
 * Turns a binder into a ReceiverService. A binder whose local interface already implements
 * ReceiverService is returned as is, and any other binder is wrapped in a ReceiverServiceProxy
 * that sends each call as a transaction.
 */
package ppml.receiver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub extends Binder implements ReceiverService {
    public static final int NO_FLAGS = 0;

    public static ReceiverService asInterface(IBinder iBinder) {
        ReceiverService receiverServiceProxy;
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        // A null local interface, or one of another type, means no in-process implementation, so a
        // proxy holding the binder is built.
        if (queryLocalInterface == null || !(queryLocalInterface instanceof ReceiverService)) {
            ReceiverServiceProxy receiverServiceProxy2 = new ReceiverServiceProxy();
            receiverServiceProxy2.remote = iBinder;
            receiverServiceProxy = receiverServiceProxy2;
        } else {
            receiverServiceProxy = (ReceiverService) queryLocalInterface;
        }
        return receiverServiceProxy;
    }
}

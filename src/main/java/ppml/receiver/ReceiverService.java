package ppml.receiver;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The binder interface of the ppml receiver service: hands it a bundle and gets its int result. */
public interface ReceiverService extends IInterface {
    int requestBundle(Bundle bundle) throws RemoteException;
}

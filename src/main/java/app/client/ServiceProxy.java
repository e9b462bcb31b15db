package app.client;

import android.os.IBinder;
import app.binder.BaseProxy;

/** The local end of a bound wallet/payments service; calls are parcels sent to its binder. */
public class ServiceProxy extends BaseProxy {

    public ServiceProxy(IBinder remote, String descriptor, int delegateCode) {
        super(remote, descriptor, delegateCode);
    }
}

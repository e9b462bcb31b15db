package i3;

import android.os.IBinder;

import app.maps.ipc.CircleDelegateProxy;

/**
 * Binder proxy for a remote map circle delegate: callers fill a request parcel and send it under a transaction code.
 */
public final class k extends CircleDelegateProxy implements m_2 {
    public k(IBinder remote, String descriptor, int delegateCode) {
        super(remote);
    }
}

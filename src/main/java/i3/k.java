package i3;

import android.os.IBinder;

/**
 * Binder proxy for a remote map circle delegate: callers fill a request parcel and send it under a transaction code.
 */
public final class k extends c3.a_2 implements m_2 {
    public k(IBinder remote, String descriptor, int delegateCode) {
        super(remote, descriptor, delegateCode);
    }
}

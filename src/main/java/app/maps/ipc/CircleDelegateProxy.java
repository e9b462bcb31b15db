package app.maps.ipc;

import android.os.IBinder;

import ipc.BinderProxy;

/** Calls a circle on the remote map (com.google.android.gms.maps.model.internal.ICircleDelegate) through its binder. */
public class CircleDelegateProxy extends BinderProxy {

    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.ICircleDelegate";

    public CircleDelegateProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}

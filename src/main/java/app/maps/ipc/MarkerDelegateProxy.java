package app.maps.ipc;

import android.os.IBinder;

import ipc.BinderProxy;

/** Calls a marker on the remote map (com.google.android.gms.maps.model.internal.IMarkerDelegate) through its binder. */
public class MarkerDelegateProxy extends BinderProxy {

    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    public MarkerDelegateProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}

package app.maps.ipc;

import android.os.IBinder;

/** Calls a marker on the remote map (com.google.android.gms.maps.model.internal.IMarkerDelegate) through its binder. */
public class MarkerDelegateProxy extends c3.a_2 {

    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    public MarkerDelegateProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}

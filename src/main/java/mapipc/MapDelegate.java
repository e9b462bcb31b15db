package mapipc;

import android.os.IBinder;

import ipc.BinderProxy;

/** Calls the remote map (com.google.android.gms.maps.internal.IGoogleMapDelegate) through its binder. */
public class MapDelegate extends BinderProxy {

    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";

    public MapDelegate(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}

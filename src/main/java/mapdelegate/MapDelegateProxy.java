package mapdelegate;

import android.os.IBinder;

import mapipc.MapDelegate;

/** Calls the remote map (com.google.android.gms.maps.internal.IGoogleMapDelegate) through its binder. */
public class MapDelegateProxy extends MapDelegate {

    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";

    public MapDelegateProxy(IBinder remote) {
        super(remote);
    }
}

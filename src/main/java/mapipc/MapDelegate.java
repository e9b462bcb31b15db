package mapipc;

import android.os.IBinder;

/** Calls the remote map (com.google.android.gms.maps.internal.IGoogleMapDelegate) through its binder. */
public class MapDelegate extends c3.a_2 {

    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";

    public MapDelegate(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}

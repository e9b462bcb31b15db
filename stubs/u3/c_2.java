// Stand-in for play-services-maps: the IProjectionDelegate proxy under its short name.
package u3;

import android.os.IBinder;

/** Calls the map's projection (screen points to coordinates and back) through its binder. */
public final class c_2 extends c3.a_2 {

    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IProjectionDelegate";

    public c_2(IBinder remote, String descriptor, int delegateCode) {
        super(remote, descriptor, delegateCode);
    }
}

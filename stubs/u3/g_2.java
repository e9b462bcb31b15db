// Stand-in for play-services-maps: the IGoogleMapDelegate proxy under its short name.
package u3;

import android.os.IBinder;

/** Calls the map through its binder. */
public final class g_2 extends c3.a_2 {

    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";

    public g_2(IBinder remote, String descriptor, int delegateCode) {
        super(remote, descriptor, delegateCode);
    }

    public g_2(IBinder remote) {
        this(remote, DESCRIPTOR, 6);
    }
}

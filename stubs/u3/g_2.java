// Stand-in for play-services-maps: the IGoogleMapDelegate proxy under its short name.
package u3;

import android.os.IBinder;

import mapdelegate.MapDelegateProxy;

/** Calls the map through its binder. */
public final class g_2 extends MapDelegateProxy {

    public g_2(IBinder remote) {
        super(remote);
    }
}

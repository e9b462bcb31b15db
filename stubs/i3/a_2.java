// Stand-in for play-services-maps: the IMarkerDelegate proxy under its short name.
package i3;

import android.os.IBinder;

import app.maps.ipc.MarkerDelegateProxy;

/** Calls a marker of the map through its binder. */
public final class a_2 extends MarkerDelegateProxy implements c_2 {

    public a_2(IBinder remote, String descriptor, int delegateCode) {
        super(remote);
    }
}

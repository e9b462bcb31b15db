// Stand-in for play-services-maps: the IPolylineDelegate proxy under its short name.
package i3;

import android.os.IBinder;

/** Calls a polyline of the map through its binder. */
public final class d_2 extends c3.a_2 implements f_2 {

    public d_2(IBinder remote, String descriptor, int delegateCode) {
        super(remote, descriptor, delegateCode);
    }
}

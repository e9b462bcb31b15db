// Stand-in for play-services-maps: IPolylineDelegate under its short name.
package i3;

import android.os.IInterface;

/** A polyline on the map, reached through its binder. */
public interface f_2 extends IInterface {
}

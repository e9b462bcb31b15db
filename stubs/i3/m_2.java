// Stand-in for play-services-maps: ICircleDelegate under its short name.
package i3;

import android.os.IInterface;

/** A circle on the map, reached through its binder. */
public interface m_2 extends IInterface {
}

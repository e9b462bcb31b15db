// Stand-in for play-services-maps: IMarkerDelegate under its short name.
package i3;

import maps.marker.MarkerDelegate;

/** A marker on the map, reached through its binder. */
public interface c_2 extends MarkerDelegate {
}
